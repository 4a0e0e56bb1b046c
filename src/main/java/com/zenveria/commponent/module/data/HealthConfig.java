/*
 * Immutable query settings for health records, filled in through the nested Builder. The Builder
 * fixes the type when it is constructed; start, end and order can then be set in any order before
 * build copies all four values into a new HealthConfig.
 */
package com.zenveria.commponent.module.data;

/**
 * A query of local health records: one data type over [startTime, endTime] in ms, oldest first
 * unless isDesc.
 */
public class HealthConfig {
    private final int type;
    private final long startTime;
    private final long endTime;
    private final boolean isDesc;

    private HealthConfig(Builder builder) {
        type = builder.type;
        startTime = builder.startTime;
        endTime = builder.endTime;
        isDesc = builder.isDesc;
    }

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isDesc() {
        return isDesc;
    }

    public static class Builder {
        private final int type;
        private long startTime;
        /**
         * Start defaults to 0 and end to Long.MAX_VALUE, so a Builder given only a type covers
         * every non-negative time.
         */
        private long endTime = Long.MAX_VALUE;
        private boolean isDesc;

        public Builder(int type) {
            this.type = type;
        }

        /**
         * Sets both bounds at once; isDesc stays false until setIsDesc is called.
         */
        public Builder(int type, long startTime, long endTime) {
            this.type = type;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setIsDesc(boolean isDesc) {
            this.isDesc = isDesc;
            return this;
        }

        public HealthConfig build() {
            return new HealthConfig(this);
        }
    }
}
