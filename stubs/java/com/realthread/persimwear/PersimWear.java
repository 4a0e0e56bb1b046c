package com.realthread.persimwear;

import android.content.Context;

/**
 * Stand-in for the PersimWear watch-app SDK (native code, not served): it only keeps the context
 * that init hands it.
 */
public final class PersimWear {
    private static Context context;

    private PersimWear() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
