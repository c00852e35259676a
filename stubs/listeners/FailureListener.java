// Stand-in for the ad-consent SDK's failure callback: a failure is logged under the tag "Consent".
package listeners;

import android.util.Log;

import consent.ConsentError;

public final class FailureListener {
    private final int mode;

    public FailureListener(int mode) {
        this.mode = mode;
    }

    public void onFailure(ConsentError error) {
        Log.w("Consent", "Failure for listener " + mode + ", error " + error.code + ": " + error.message);
    }
}
