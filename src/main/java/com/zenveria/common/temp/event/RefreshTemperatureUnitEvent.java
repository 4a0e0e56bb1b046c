package com.zenveria.common.temp.event;

/**
 * Description: 温度单位已修改
 */
public class RefreshTemperatureUnitEvent {
}
