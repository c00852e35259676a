/*
 * Receives the loaded consent form, stores it on MainActivity and shows it in a full-screen
 * dialog, but only when the stored consent status is 2. The form's atomic showing flag lets it be
 * shown at most once. A repeat attempt or a missing window produces a FormFailure with code 3 and
 * then runs ConsentFallback; on success, that fallback is kept as the form's dismiss listener
 * instead.
 */
package app.reader;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import callbacks.FormLoadedListener;
import consent.ClientTask;
import consent.ConsentDialogForm;
import consent.ConsentInfo;
import consent.FormClient;
import consent.FormFailure;
import consent.FormLifecycleCallbacks;
import consent.FormView;
import consent.MainThread;

import site.business.chishti_innovatives.qasasulanbiya.MainActivity;

public final class ConsentFormLoadListener
  implements FormLoadedListener
{

  public final MainActivity activity;
  
  public ConsentFormLoadListener(MainActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onFormLoaded(ConsentDialogForm consentForm) {
    MainActivity activity = this.activity;
    activity.consentForm = consentForm;
    ConsentInfo consentInformation = activity.consentInformation;
    boolean ready;
    synchronized (consentInformation.lock) {
        ready = consentInformation.ready;
    }
    // While the consent info is not ready the status counts as 0, so the form is only stored, not
    // shown.
    if ((!ready ? 0 : consentInformation.store.preferences.getInt("consent_status", 0)) == 2) {
        ConsentDialogForm form = activity.consentForm;
        ConsentFallback consentFallback = new ConsentFallback(activity);
        Handler handler = MainThread.handler;
        // This check comes before the showing flag is touched, so a call made off the main thread
        // throws without using up the form's single show.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormFailure failure;
        if (!form.showing.compareAndSet(false, true)) {
            failure = new FormFailure(3,
                    true != form.privacyOptionsForm ? "ConsentForm#show can only be invoked once."
                    : "Privacy options form is being loading. Please try again later.");
        } else {
            FormView webView = form.webView;
            FormClient client = webView.client;
            ClientTask task = new ClientTask(client, 0);
            webView.handler.post(task);
            FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(form, activity);
            form.application.registerActivityLifecycleCallbacks(callbacks);
            form.callbacksRef.set(callbacks);
            form.activityRef.activity = activity;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(form.webView);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 sets both dimensions to MATCH_PARENT and ColorDrawable(0) is transparent, so
                // the non-cancelable dialog fills the screen around the web view.
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setFlags(16777216, 16777216);
                form.dismissListenerRef.set(consentFallback);
                dialog.show();
                form.dialog = dialog;
                form.webView.sendEvent("UMP_messagePresented", "");
                return;
            }
            failure = new FormFailure(3, "Activity with null windows is passed in.");
        }
        // Both failure cases end here: after toError is called on the failure, the fallback asks
        // the activity to show its consent form.
        failure.toError();
        consentFallback.checkConsentStatus();
    }
  }
}
