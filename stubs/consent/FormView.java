// Stand-in for the ad-consent SDK's form web view: shows the local page, whose script reaches the
// form's client as "consent".
package consent;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

public final class FormView extends WebView {
    public final FormClient client;
    public final Handler handler = MainThread.handler;

    public FormView(Context context, ConsentDialogForm form, String page) {
        super(context);
        client = new FormClient(form);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(client, "consent");
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    // Dispatches the event to the page as a DOM event.
    public void sendEvent(String name, String detail) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name)
                + ", {detail: " + JSONObject.quote(detail) + "}))", null);
    }
}
