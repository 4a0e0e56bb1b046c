/*
 * Sends friend changes to the server and reports each outcome on the main thread. The public
 * methods differ only in their request body and API method. All of them go through send, which
 * launches the call and turns any exception into a failure with a generic text. On any failure
 * send shows a toast, and in every case it then calls result with success and message.
 */
package com.zenveria.health.module.friend.tool

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.friend.FamilyMemberModel
import com.zenveria.common.utils.StringUtils
import com.zenveria.common.utils.ToastUtils
import com.zenveria.health.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Friend changes sent to the server; each result comes back on the main thread as (success, message).
 */
object FriendEditTool {

    /** Applies to follow model.userId, sharing model.dataFunctionIds with that user. */
    fun addAttention(model: FamilyMemberModel, activity: Activity, result: (Boolean, String) -> Unit) {
        val body = mapOf("userId" to model.userId, "dataFunctionIds" to model.dataFunctionIds)
        send(activity, result) { RetrofitManager.getInstance().apiFriend().addAttention(body).let { it.isSuccess to it.msg } }
    }

    /** Accepts (agree) or refuses a pending application from model.userId. */
    fun handleApply(model: FamilyMemberModel, agree: Boolean, activity: Activity, result: (Boolean, String) -> Unit) {
        // agree is sent as the string "1" or "0", together with the model's current data function
        // ids.
        val body = mapOf("userId" to model.userId, "agree" to if (agree) "1" else "0", "dataFunctionIds" to model.dataFunctionIds)
        send(activity, result) { RetrofitManager.getInstance().apiFriend().handleApply(body).let { it.isSuccess to it.msg } }
    }

    fun editPermission(model: FamilyMemberModel, activity: Activity, result: (Boolean, String) -> Unit) {
        val body = mapOf("userId" to model.userId, "dataFunctionIds" to model.dataFunctionIds)
        send(activity, result) { RetrofitManager.getInstance().apiFriend().editPermission(body).let { it.isSuccess to it.msg } }
    }

    fun editRemark(userId: Long, name: String, activity: Activity, result: (Boolean, String) -> Unit) {
        // The id is sent as its decimal string, e.g. 1001 becomes "1001".
        val body = mapOf("userId" to userId.toString(), "name" to name)
        send(activity, result) { RetrofitManager.getInstance().apiFriend().editRemark(body).let { it.isSuccess to it.msg } }
    }

    fun deleteFriend(userId: Long, activity: Activity, result: (Boolean, String) -> Unit) {
        val body = mapOf("userId" to userId.toString())
        send(activity, result) { RetrofitManager.getInstance().apiFriend().deleteFriend(body).let { it.isSuccess to it.msg } }
    }

    private fun send(activity: Activity, result: (Boolean, String) -> Unit, call: suspend () -> Pair<Boolean, String?>) {
        // An activity that is a LifecycleOwner lends its lifecycleScope, so the call and its
        // result stop once it is destroyed. Any other activity gets a fresh MainScope, which
        // nothing here cancels.
        val scope: CoroutineScope = (activity as? LifecycleOwner)?.lifecycleScope ?: MainScope()
        scope.launch {
            // Any exception from the call becomes a failure carrying the tip_1026_1 text.
            val (success, msg) = try {
                call()
            } catch (e: Exception) {
                false to StringUtils.getString(R.string.tip_1026_1)
            }
            // A null message becomes "". E.g. a refused call with a null msg toasts tip_1026_1 and
            // passes false with "" to result.
            val text = msg ?: ""
            if (!success) {
                ToastUtils.showToast(text.ifEmpty { StringUtils.getString(R.string.tip_1026_1) })
            }
            result(success, text)
        }
    }
}
