/*
 * Groups small request bodies and one health record as nested classes. AdData and SaveStep take
 * every value in their constructor and expose no getters, so their fields are reached only by
 * reflection. Gson works that way when it writes them to JSON, and under default settings each
 * field name becomes a key.
 */
package com.zenveria.common.network.entity;

import com.google.gson.Gson;

/**
 * Request bodies sent as JSON, and the health-check record the report dialog builds.
 */
public class BasicRequest {

    public static class AdData {
        private final String type;
        private final String platform;
        private final String language;

        public AdData(String type, String platform, String language) {
            this.type = type;
            this.platform = platform;
            this.language = language;
        }
    }

    /**
     * Steps of one day; dayNo is yyyyMMdd.
     */
    public static class SaveStep {
        private final int userId;
        private final int stepNum;
        private final int dayNo;

        public SaveStep(int userId, int stepNum, int dayNo) {
            this.userId = userId;
            this.stepNum = stepNum;
            this.dayNo = dayNo;
        }
    }

    /**
     * One measurement offered for a health report.
     */
    public static class HealthCheckTime {
        private final int healthType;
        /**
         * The two flags are independent; nothing here stops both, or neither, from being true.
         */
        private final boolean is24;
        private final boolean is7day;
        private final String data;
        private final long time;

        public HealthCheckTime(int healthType, boolean is24, boolean is7day, String data, long time) {
            this.healthType = healthType;
            this.is24 = is24;
            this.is7day = is7day;
            this.data = data;
            this.time = time;
        }

        public int getHealthType() {
            return healthType;
        }

        public boolean is24() {
            return is24;
        }

        public boolean is7day() {
            return is7day;
        }

        public String getData() {
            return data;
        }

        public long getTime() {
            return time;
        }

        @Override
        public String toString() {
            // Builds a fresh Gson on each call; under Gson's default settings a null data field is
            // left out of the output rather than written as null.
            return new Gson().toJson(this);
        }
    }
}
