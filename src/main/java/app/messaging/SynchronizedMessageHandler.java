/*
 * Handler callback bound to a Holder: it accepts only message code 0, checks that message's
 * payload and then enters the Holder's lock; other codes return false unhandled.
 */
package app.messaging;

import android.os.Handler;
import android.os.Message;

import shared.Holder;

import util.ObjectChecks;

public final class SynchronizedMessageHandler implements Handler.Callback {
    public final Holder target;

    public SynchronizedMessageHandler(Holder targetVal) {
        target = targetVal;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        Holder holder = this.target;
        ObjectChecks.verify(message.obj);
        synchronized (holder.lock) {
            throw null;
        }
    }
}
