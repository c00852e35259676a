// Stand-in for the ad-consent SDK's internal form failure: turned into a reported ConsentError.
package consent;

public final class FormFailure {
    private final ConsentError error;

    public FormFailure(int code, String message) {
        error = new ConsentError(code, message);
    }

    public void toError() {
        error.report();
    }
}
