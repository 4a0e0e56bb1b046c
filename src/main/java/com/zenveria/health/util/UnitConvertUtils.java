package com.zenveria.health.util;

import com.blankj.utilcode.util.SPUtils;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;

/**
 * The signed-in user's display units (distance 1 metric / 2 imperial, temperature 0 Celsius /
 * 1 Fahrenheit, energy kcal or kJ) and the conversions the screens show values with. setUser
 * re-reads them after the user changes a unit.
 */
public class UnitConvertUtils {
    private static final double MILE_PER_KM = 0.621371;
    private static final UnitConvertUtils INSTANCE = new UnitConvertUtils();
    private int unit = 1;
    private int temperatureUnit = 0;

    private UnitConvertUtils() {
        setUser();
    }

    public static UnitConvertUtils getInstance() {
        return INSTANCE;
    }

    public void setUser() {
        UserModel user = UserDao.getUser();
        unit = user == null ? 1 : user.getUnit();
        temperatureUnit = user == null ? 0 : user.getTemperatureUnit();
    }

    public int getUnit() {
        return unit;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    /** Kilometres in the user's distance unit: unchanged when metric, miles otherwise. */
    public double Km2Mile(float km) {
        return unit == 1 ? km : km * MILE_PER_KM;
    }

    /** Kilograms in the user's weight unit: unchanged when metric, pounds otherwise. */
    public float Kg2Lb(float kg) {
        return unit == 1 ? kg : com.zenveria.commonui.utils.UnitConvertUtils.kgToLb(kg);
    }

    public String getWeightUnit() {
        return unit == 1 ? "kg" : "lb";
    }

    /** Celsius in the user's temperature unit. */
    public float toTemperature(float celsius) {
        return temperatureUnit == 1 ? celsius * 9 / 5 + 32 : celsius;
    }

    public String getTemperatureUnitText() {
        return temperatureUnit == 1 ? "℉" : "℃";
    }

    public String getEnergyUnit() {
        return SPUtils.getInstance().getInt("select_energy_unit", 0) == 0 ? "kcal" : "kJ";
    }
}
