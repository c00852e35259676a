// Stand-in for the ad-consent SDK's form loader: builds a form from the local page, on the main
// thread.
package consent;

import android.app.Application;

import callbacks.FormLoadedListener;

import listeners.FailureListener;

public final class FormLoader {
    private final Application application;
    private final ConsentInfoStore store;
    private final FormData data;

    public FormLoader(Application application, ConsentInfoStore store, FormData data) {
        this.application = application;
        this.store = store;
        this.data = data;
    }

    public void load(FormLoadedListener listener, FailureListener failureListener) {
        MainThread.handler.post(() -> {
            if (data == null) {
                failureListener.onFailure(new ConsentError(3, "No available form can be built."));
            } else {
                // A new form on every load, as a form can be shown only once.
                listener.onFormLoaded(new ConsentDialogForm(application, store, data.page));
            }
        });
    }
}
