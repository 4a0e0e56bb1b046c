/*
 * Holds one WatchOrderService and one HeadsetOrderService for the process. @JvmStatic lets Java
 * call both getters statically.
 */
package com.zenveria.commponent.module.ble

/**
 * Description: 指令构造入口，手表指令与耳机指令
 */
object BleOrderManager {

    private val watchService = WatchOrderService()

    private val headsetService = HeadsetOrderService()

    @JvmStatic
    fun getWatchService(): WatchOrderService = watchService

    @JvmStatic
    fun getHeadsetService(): HeadsetOrderService = headsetService
}
