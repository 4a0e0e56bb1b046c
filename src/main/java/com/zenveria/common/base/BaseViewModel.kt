package com.zenveria.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.BaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model base: coroutine helpers on viewModelScope. launchGo and launchOnlyResult run their
 * block on the main thread (suspending calls switch threads themselves); launchIO runs on IO.
 */
open class BaseViewModel : ViewModel() {

    @JvmField
    protected val TAG: String = javaClass.simpleName

    /** Thrown into the error handler when the server answers with a failure status. */
    class ResponseException(val code: Int, message: String?) : Exception(message)

    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: (Throwable) -> Unit = {},
        complete: () -> Unit = {}
    ): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            LogUtils.e(TAG, "launchGo failed: $e")
            error(e)
        } finally {
            complete()
        }
    }

    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> BaseResult<T>,
        success: (T) -> Unit,
        error: (Throwable) -> Unit = {},
        complete: () -> Unit = {}
    ): Job = launchGo({
        val response = block()
        if (response.isSuccess) {
            success(response.data())
        } else {
            throw ResponseException(response.code, response.msg)
        }
    }, error, complete)

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Throwable) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                LogUtils.e(TAG, "launchIO failed: $e")
            }
        }
}
