// Stand-in for the ad-consent SDK's form client task: a form action run on the main thread.
package consent;

public final class ClientTask implements Runnable {
    private final FormClient client;
    private final int action;

    public ClientTask(FormClient client, int action) {
        this.client = client;
        this.action = action;
    }

    // Action 0: the form is shown, so its page takes the focus. Action 1: the page answered.
    @Override
    public void run() {
        if (action == 1) {
            client.form.answer();
        } else {
            client.form.webView.requestFocus();
        }
    }
}
