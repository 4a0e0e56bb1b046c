package com.zenveria.common.temp.event;

/**
 * Description: 设备数据回传结束
 */
public class GetBleDataOver {
}
