/*
 * Provides a set of static hooks that take a Context or Activity, with no instances allowed; every
 * method body is empty, so calls do nothing.
 */
package com.zenveria.health;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class FlavorAdapter {


    private FlavorAdapter(){

    }

    public static void initAd(Context context){
    }

    public static void reloadAd(Activity activity){
    }

    public static void showCygnusSplashAd(final Activity act){

    }

    public static void showInterstitial(Activity act){

    }

    public static void showHomeBanner(Activity act, FrameLayout frameLayout){
    }

}
