package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Aliyun phone-number-verification (one-key sign-in) SDK's PhoneNumberAuthHelper
 * (not served by any registry; it needs a carrier gateway over mobile data). The environment check
 * always reports the service unavailable through onTokenFailed, as the SDK does on a device without
 * usable mobile data, so sign-in goes on through the app's own login.
 */
public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;

    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    /** Answers later on the main thread, like the SDK; 600008 is its "mobile data off" code. */
    public void checkEnvAvailable(int type) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(
                "{\"code\":\"600008\",\"msg\":\"cellular network is not enabled\"}"));
    }
}
