package com.zenveria.common.network;

/**
 * Addresses of the H5 pages the app opens.
 */
public class UrlConstants {
    public static final String INACCURATE_STEP_URL = Host.getServer() + "page/inaccurate_step.html";
}
