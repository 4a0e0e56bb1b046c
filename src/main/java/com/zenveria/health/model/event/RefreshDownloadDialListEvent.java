package com.zenveria.health.model.event;

/** Posted after a dial was installed, so the dial lists reload. */
public class RefreshDownloadDialListEvent {
}
