/*
 * Listener that receives the new DeviceState when the connection state changes.
 */
package com.zenveria.commponent.module.device

/**
 * @Description 连接状态监听
 */
interface DeviceStateListener {

    fun onStateChange(state: DeviceState)

}
