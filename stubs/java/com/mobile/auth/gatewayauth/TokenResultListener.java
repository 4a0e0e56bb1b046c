package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the Aliyun phone-number-verification (one-key sign-in) SDK's result listener (not
 * served by any registry): only the two callbacks OneKeyLoginActivity implements.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
