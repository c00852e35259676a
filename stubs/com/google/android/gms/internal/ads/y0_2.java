// Stand-in for the ads SDK's request configuration: only the flag the app sets is kept.
package com.google.android.gms.internal.ads;

public final class y0_2 {
    public boolean n;

    public y0_2(int kind) {
    }

    public y0_2(y0_2 other) {
        n = other.n;
    }
}
