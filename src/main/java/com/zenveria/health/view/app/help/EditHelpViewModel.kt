/*
 * Sends a feedback form after uploading its pictures to object storage one at a time, optionally
 * re-encoding each as a JPEG first. Each picture's key takes the place of its path in the form's
 * images list, and the request's result goes to postResult. If any upload or the request fails,
 * nothing more is sent: the loading dialog is dismissed and the error message is shown as a toast.
 */
package com.zenveria.health.view.app.help

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.luck.picture.lib.entity.LocalMedia
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.oss.OssService
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.AppPath
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Files a feedback: the pictures go to object storage (as smaller JPEGs when compress is set),
 * then the form with their keys; postResult gets the issue code.
 */
class EditHelpViewModel : BaseViewModel() {
    private val postResult = MutableLiveData<String>()

    fun getPostResult(): LiveData<String> = postResult

    fun postHttp(problemType: Int, typeName: String, content: String, images: List<LocalMedia>,
                 equipmentType: Int, compress: Boolean) {
        // realPath is preferred, and path is used when it is null.
        val paths = images.map { it.realPath ?: it.path }
        launchOnlyResult({
            // map runs in order and each upload suspends until its callback returns, so uploads
            // happen one at a time. Compression runs on the IO dispatcher.
            val keys = paths.map { upload(if (compress) withContext(Dispatchers.IO) { compress(it) } else it) }
            RetrofitManager.getInstance().apiSystem().feedback(mapOf("problemType" to problemType,
                "typeName" to typeName, "content" to content, "images" to keys, "equipmentType" to equipmentType))
        }, { postResult.value = it }, {
            LoadingDialog.dismissLoading()
            ToastUtils.showToast(it.message)
        })
    }

    private fun compress(path: String): String {
        val out = AppPath.getAppImageCache() + "feedback_" + FileUtils.getFileNameNoExtension(path) + ".jpg"
        // An unreadable picture or a failed save falls back to uploading the original file.
        val bitmap = ImageUtils.getBitmap(path) ?: return path
        return if (ImageUtils.save(bitmap, out, Bitmap.CompressFormat.JPEG, 80)) out else path
    }

    /**
     * Turns the storage callback into a suspend call; a failed put throws IOException with the
     * returned key as its message.
     */
    private suspend fun upload(path: String): String = suspendCoroutine { cont ->
        OssService.asyncPut("cdn/feedback/" + UserDao.getUid() + "/" + FileUtils.getFileName(path), path, "demo-bucket") { ok, key ->
            if (ok) cont.resume(key) else cont.resumeWithException(IOException(key))
        }
    }
}
