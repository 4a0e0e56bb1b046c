package com.zenveria.common.event;

/**
 * A request to the main screen: what to do (MainNavigationClassify) and, for tab selection, which
 * tab.
 */
public class MainNavigationEvent {

    private final int classify;
    private final int tabIndex;

    private MainNavigationEvent(int classify, int tabIndex) {
        this.classify = classify;
        this.tabIndex = tabIndex;
    }

    public static MainNavigationEvent createEvent(int classify) {
        return new MainNavigationEvent(classify, -1);
    }

    public static MainNavigationEvent createSelectTab(int tabIndex) {
        return new MainNavigationEvent(MainNavigationClassify.CLASSIFY_SELECT_TAB, tabIndex);
    }

    public int getClassify() {
        return classify;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
