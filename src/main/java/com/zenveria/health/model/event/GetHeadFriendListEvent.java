package com.zenveria.health.model.event;

/** Posted when the friends-home selection changes: whether the selected row is the user's own. */
public class GetHeadFriendListEvent {
    private final boolean selectMe;

    public GetHeadFriendListEvent(boolean selectMe) {
        this.selectMe = selectMe;
    }

    public boolean isSelectMe() {
        return selectMe;
    }
}
