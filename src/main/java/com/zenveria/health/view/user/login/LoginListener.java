/*
 * Only onLoginSuccess must be implemented, and every other login, open-id and bind callback does
 * nothing by default, so a subclass overrides just the stages it needs.
 */
package com.zenveria.health.view.user.login;

public abstract class LoginListener {

    public void onLoginStart(LoginEnum type) {}

    public abstract void onLoginSuccess(LoginEnum type);

    public void onLoginFail(String code, String msg, LoginEnum type) {}

    public void onLoginCancel(LoginEnum type) {}

    public void onOpenId(String openId, String updateId, LoginEnum type) {}

    public void onBindSuccess() {}

    public void onBindFail(int status, String msg) {}
}
