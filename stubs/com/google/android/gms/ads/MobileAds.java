// Stand-in for the ads SDK's entry point: initializing does nothing but report completion once.
package com.google.android.gms.ads;

import android.content.Context;

import app.reader.ActivityHandler;

import startup.StartupResult;

public final class MobileAds {
    public static void initialize(Context context, ActivityHandler handler) {
        handler.handleItem(new StartupResult());
    }
}
