/*
 * Holds a message-code constant and, when the class loads, creates a main-looper Handler whose
 * messages go to a MessageHandler callback.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import animation.Interpolators;

public abstract class MainHandler {
    public static final int MSG_POST;

    public MainHandler() {

    }

    static {
        MSG_POST = 0;
        LinearInterpolator interpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageHandler());
    }
}
