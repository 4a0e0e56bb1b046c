package com.zenveria.common.event;

/**
 * Kinds of request the main screen receives through MainNavigationEvent.
 */
public final class MainNavigationClassify {

    /** Select a bottom tab; the tab index travels in the event. */
    public static final int CLASSIFY_SELECT_TAB = 0;
    /** Go to the fitness plan. */
    public static final int CLASSIFY_GO_KEEP = 1;
    /** A watch has been connected. */
    public static final int CLASSIFY_DEVICE_CONNECTED = 2;

    private MainNavigationClassify() {
    }
}
