/*
 * Handler callback that checks the payload of message codes 0 and 1; every other code returns
 * false so the Handler's own handleMessage processes it.
 */
package app.messaging;

import android.os.Handler;
import android.os.Message;

import util.ObjectChecks;

public final class MessageHandler implements Handler.Callback {
    public MessageHandler() {
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ObjectChecks.verify(msg.obj);
                throw null;
            case 1:
                ObjectChecks.verify(msg.obj);
                throw null;
            default:
                break;
        }
        return false;
    }
}
