package com.zenveria.common.temp.event;

/**
 * Description: 需要向手表发送天气
 */
public class WeatherEvent {
}
