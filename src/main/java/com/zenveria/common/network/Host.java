package com.zenveria.common.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Base URLs of the app's hosts. The server comes from the "zenveria.server" setting (a Java system
 * property, else a SharedPreferences key of the same name) and defaults to this machine. Each host
 * is a path under it and ends with "/".
 */
public class Host {
    public static final String SERVER_KEY = "zenveria.server";
    private static final String ENV_KEY = "zenveria.env";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    public static String getServer() {
        String url = System.getProperty(SERVER_KEY);
        if (TextUtils.isEmpty(url)) {
            try {
                url = SPUtils.getInstance().getString(SERVER_KEY, DEFAULT_SERVER);
            } catch (RuntimeException e) {
                url = DEFAULT_SERVER;
            }
        }
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_SERVER;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getServiceUrl() {
        return getServer();
    }

    public static String getFriendBaseUrl() {
        return getServer() + "friend/";
    }

    public static String getEventUrl() {
        return getServer() + "event/";
    }

    public static String getHomePageBaseUrl() {
        return getServer() + "home/";
    }

    public static String getHealthReport() {
        return getServer() + "report/";
    }

    public static String getAlpBindUrl() {
        return getServer() + "alp/";
    }

    public static String getWakePayUrl() {
        return getServer() + "pay/";
    }

    public static String getErrorUp() {
        return getServer() + "errorup/";
    }

    public static String getHealthDataUrl() {
        return getServer() + "health/";
    }

    /**
     * Fixed outside addresses the code names (config JSON, object storage, pages) are served by the
     * server under "outside/{host}/{path}".
     */
    public static String getOutsideUrl(String host) {
        return getServer() + "outside/" + host + "/";
    }

    public static EnvEnum getEnv() {
        String name = SPUtils.getInstance().getString(ENV_KEY, EnvEnum.PRO.name());
        try {
            return EnvEnum.valueOf(name);
        } catch (IllegalArgumentException e) {
            return EnvEnum.PRO;
        }
    }

    /**
     * Written with commit, because the picker relaunches the process right after.
     */
    public static void setEnv(EnvEnum env) {
        SPUtils.getInstance().put(ENV_KEY, env.name(), true);
    }
}
