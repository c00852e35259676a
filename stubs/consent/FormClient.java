// Stand-in for the ad-consent SDK's form client: the object the page's script calls.
package consent;

import android.webkit.JavascriptInterface;

public final class FormClient {
    public final ConsentDialogForm form;

    public FormClient(ConsentDialogForm form) {
        this.form = form;
    }

    // The page's answer button; the script's thread hands the answer to the main thread.
    @JavascriptInterface
    public void answer() {
        form.webView.handler.post(new ClientTask(this, 1));
    }
}
