package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the JPush push SDK (not served by any registry; push needs the vendor's servers).
 * init gives this install a registration id, kept across starts; no push is ever received.
 */
public final class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains("registration_id")) {
            prefs.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** The id given by init, or "" before init has run. */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("registration_id", "");
    }
}
