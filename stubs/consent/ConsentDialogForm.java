// Stand-in for the ad-consent SDK's consent form: the local page in a web view, shown at most once
// in a dialog by the app.
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import app.reader.ConsentFallback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentDialogForm {
    public final AtomicBoolean showing = new AtomicBoolean();
    public final boolean privacyOptionsForm = false;
    public final Application application;
    public final FormView webView;
    public final AtomicReference<FormLifecycleCallbacks> callbacksRef = new AtomicReference<>();
    public final ActivityRef activityRef = new ActivityRef();
    public final AtomicReference<ConsentFallback> dismissListenerRef = new AtomicReference<>();
    public Dialog dialog;
    private final ConsentInfoStore store;

    public ConsentDialogForm(Application application, ConsentInfoStore store, String page) {
        this.application = application;
        this.store = store;
        webView = new FormView(application, this, page);
    }

    public static final class ActivityRef {
        public Activity activity;
    }

    /**
     * The page's answer: stores consent status 3, closes the form and runs its dismiss listener.
     * Main thread only.
     */
    public void answer() {
        store.preferences.edit().putInt("consent_status", 3).apply();
        dismiss();
        ConsentFallback listener = dismissListenerRef.getAndSet(null);
        if (listener != null) {
            listener.checkConsentStatus();
        }
    }

    // Closes the dialog and stops following the activity, without running the dismiss listener.
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        activityRef.activity = null;
        FormLifecycleCallbacks callbacks = callbacksRef.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
