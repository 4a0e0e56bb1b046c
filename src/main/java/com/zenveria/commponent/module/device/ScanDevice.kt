/*
 * Immutable scan result holding a device's MAC address, BLE name and received signal strength.
 */
package com.zenveria.commponent.module.device

data class ScanDevice(val mac:String,val bleName:String,val rssi:Int)
