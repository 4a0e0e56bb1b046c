package com.zenveria.health.model.event;

/** Posted after the user's distance unit changed and was saved. */
public class RefreshUnitEvent {
}
