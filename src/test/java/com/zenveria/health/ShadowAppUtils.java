package com.zenveria.health;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * AppUtils.relaunchApp starts the launcher again and then ends the process with System.exit,
 * which would end the test JVM. Under test it does the first half and counts the relaunch.
 */
@Implements(AppUtils.class)
public class ShadowAppUtils {
    public static int relaunches;

    @Implementation
    protected static void relaunchApp(boolean isKillProcess) {
        relaunches++;
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }
}
