// Stand-in for the ad-consent SDK's error: reporting logs it under the tag "Consent".
package consent;

import android.util.Log;

public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void report() {
        Log.w("Consent", "Error " + code + ": " + message);
    }
}
