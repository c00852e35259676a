// Stand-in for the ad-consent SDK's info store: the status is the int "consent_status" in the
// app's default SharedPreferences (file "<package name>_preferences"); absent means 0.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInfoStore {
    public final SharedPreferences preferences;

    public ConsentInfoStore(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }
}
