package com.zenveria.common.work

import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.storage.IntegralTaskDao
import com.zenveria.common.storage.UserDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reports a finished points task (2 bind a watch, 14 become a member, ...) to the server, once a
 * day per task; a failed report is tried again the next time the task is done.
 */
object IntegralTaskBiz {
    private const val TAG = "IntegralTaskBiz"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun integralTaskDone(taskType: Int) {
        if (!UserDao.hasLogin() || IntegralTaskDao.isTaskDone(taskType)) return
        scope.launch {
            try {
                if (RetrofitManager.getInstance().apiUser().integralTaskDone(taskType).isSuccess) {
                    IntegralTaskDao.setTaskDone(taskType)
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "integralTaskDone $taskType error: ${e.message}")
            }
        }
    }
}
