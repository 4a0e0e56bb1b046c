/*
 * Immutable scan settings built through Builder: how long a scan runs before it stops and reports,
 * and an optional single MAC to accept.
 */
package com.zenveria.module.device.lib.scan;

/**
 * Description: 扫描规则：超时时间，可选只扫描指定 mac
 */
public class BleScanRuleConfig {
    /**
     * Milliseconds; used directly as the delay of the scan's auto-stop.
     */
    private long scanTimeOut = 10000;
    /**
     * Null or empty accepts every device; otherwise it is compared to each result's MAC ignoring
     * case.
     */
    private String deviceMac;

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public static class Builder {
        private long scanTimeOut = 10000;
        private String deviceMac;

        public Builder setScanTimeOut(long timeOut) {
            this.scanTimeOut = timeOut;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            this.deviceMac = mac;
            return this;
        }

        /**
         * Copies the builder's current values, so later builder changes do not affect configs
         * already built.
         */
        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.scanTimeOut = scanTimeOut;
            config.deviceMac = deviceMac;
            return config;
        }
    }
}
