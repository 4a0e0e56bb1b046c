package com.zenveria.health;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): the stand-ins up, the manifest's launcher started with the app's own
 * Application, and the screen it reaches printed. Run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        AppRun.standIns();
        Activity reached = AppRun.follow(AppRun.start(AppRun.launcherIntent()));
        System.out.println(AppRun.screen(reached));
    }
}
