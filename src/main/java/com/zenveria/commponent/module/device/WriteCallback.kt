/*
 * Callback reporting whether a data write succeeded or failed.
 */
package com.zenveria.commponent.module.device

/**
 * @Description 写入数据返回值
 */
interface WriteCallback {

    fun onWriteResult(isSuccess:Boolean)
}
