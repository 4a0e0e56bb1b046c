/*
 * Carries a change type and the affected user id to EventBus subscribers. BasicTool posts RENAMED
 * after a nickname is saved on the server.
 */
package com.zenveria.health.model.event;

/** A friend changed: 333 added (reload the list), 334 removed, 335 renamed. */
public class FriendStateChangeEvent {
    public static final int ADDED = 333;
    public static final int REMOVED = 334;
    public static final int RENAMED = 335;

    private final int type;
    private final long userId;

    public FriendStateChangeEvent(int type, long userId) {
        this.type = type;
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }
}
