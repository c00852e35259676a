package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.tracing.Trace;

public final class Compat {
    private Compat() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
