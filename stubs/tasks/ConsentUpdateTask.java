// Stand-in for the ad-consent SDK's consent info update: nothing is requested; the info becomes
// ready, the local form page becomes available and the form is loaded for the listener.
package tasks;

import android.app.Activity;

import callbacks.FormLoadedListener;

import com.google.android.gms.internal.ads.y0_2;

import consent.ConsentComponent;
import consent.ConsentFormManager;
import consent.ConsentInfo;
import consent.FormData;
import consent.FormLoader;

import listeners.FailureListener;

/**
 * Requests nothing and ignores activity, configuration, mode and reset; run marks the info ready,
 * stores a fixed page as form data and loads a form for the listener.
 */
public final class ConsentUpdateTask implements Runnable {
    private static final String PAGE = "<p>This app shows ads. May they use data about you?</p>"
            + "<button onclick=\"consent.answer()\">Agree</button>";

    private final ConsentComponent component;
    private final FormLoadedListener listener;
    private final FailureListener failureListener;

    public ConsentUpdateTask(ConsentComponent component, Activity activity, y0_2 configuration,
            FormLoadedListener listener, FailureListener failureListener, int mode, boolean reset) {
        this.component = component;
        this.listener = listener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        ConsentInfo info = (ConsentInfo) component.consentInformationProvider.get();
        synchronized (info.lock) {
            info.ready = true;
        }
        FormData data = new FormData(PAGE);
        ((ConsentFormManager) component.consentFormManagerProvider.get()).formReference.set(data);
        new FormLoader(component.application, component.consentInformationContainer, data)
                .load(listener, failureListener);
    }
}
