package com.zenveria.health.model.event;

/** A request from the friend detail fragment to its activity: 12312 offline hint, 41231 edit permissions (data = function ids). */
public class FriendHomeFragmentEvent {
    private final int type;
    private final String data;

    public FriendHomeFragmentEvent(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
