package com.huawei.hms.ml.scan;

/** Stand-in for HMS ScanKit's HmsScan (not served): one decoded code, only what the app reads. */
public class HmsScan {
    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
