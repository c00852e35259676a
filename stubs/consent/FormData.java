// Stand-in for the ad-consent SDK's form data: the form's page, as HTML.
package consent;

public final class FormData {
    public final String page;

    public FormData(String page) {
        this.page = page;
    }
}
