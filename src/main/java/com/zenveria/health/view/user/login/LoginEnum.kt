/*
 * Each login method paired with the integer platform code it carries.
 */
package com.zenveria.health.view.user.login

enum class LoginEnum(val platform: Int) {
    WECHAT(1),
    QQ(2),
    FACEBOOK(3),
    WEIBO(4),
    GOOGLE(5),
    TWITTER(6),
    ACCOUNT_PASSWORD(21),
    ONE_KEY(22);
}
