package com.zenveria.common.network.entity.healthwarning;

/**
 * Request for the user's health-warning settings; timestamp in seconds.
 */
public class HealthWaring {
    private final String timestamp;
    private final String language;

    public HealthWaring(String timestamp, String language) {
        this.timestamp = timestamp;
        this.language = language;
    }
}
