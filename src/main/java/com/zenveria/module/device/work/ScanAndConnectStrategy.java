/*
 * Throttles connection attempts with a growing back-off once enabled; while disabled, every
 * attempt is allowed.
 */
package com.zenveria.module.device.work;

public class ScanAndConnectStrategy {
    //最大重连间隔时间
    private static final long MAX_INTERVAL_TIME = 60000L;

    private long lastTryTime = 0L;

    private long intervalTime = 10000L;

    private boolean isOpenStrategy = false;

    private void setLastTryTime(long lastTryTime) {
        this.lastTryTime = lastTryTime;
        intervalTime = intervalTime + 10000L;
        if (intervalTime >= MAX_INTERVAL_TIME) {
            intervalTime = MAX_INTERVAL_TIME;
        }
    }

    /**
     * Example: once enabled with lastTryTime 0, the first call passes, and later gaps must be 20,
     * 30, 40 and 50 s, then 60 s from then on. Nothing here lowers them again.
     */
    public boolean canStartConnect() {
        if (!isOpenStrategy) {
            return true;
        }

        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTryTime >= intervalTime) {
            setLastTryTime(currentTime);
            return true;
        }

        return false;
    }

    public void setOpenStrategy(boolean openStrategy) {
        isOpenStrategy = openStrategy;
    }

}
