package com.mobclick.android;

import android.content.Context;

/**
 * Stand-in for the analytics service's SDK, which no package registry serves. It takes the calls
 * that SplashActivity makes and sends nothing anywhere.
 */
public class MobclickAgent {
    public static void updateOnlineConfig(Context context) {
    }

    public static void onError(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
