package com.zenveria.commonui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit conversions for display.
 */
public final class UnitConvertUtils {

    private static final double LB_PER_KG = 2.2046226;

    private UnitConvertUtils() {
    }

    /** Kilograms to pounds, one decimal place. */
    public static float kgToLb(float kg) {
        return BigDecimal.valueOf(kg * LB_PER_KG).setScale(1, RoundingMode.HALF_UP).floatValue();
    }
}
