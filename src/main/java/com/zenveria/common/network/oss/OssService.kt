/*
 * Uploads a local file with an OkHttp multipart POST to Host's server at "oss/put". asyncPut runs
 * each upload on its own new thread, and put does the blocking work. The result pair is posted to
 * the main looper, so the callback runs there. A missing file, an HTTP error or an exception each
 * becomes false with a reason, and success returns the key.
 */
package com.zenveria.common.network.oss

import android.os.Handler
import android.os.Looper
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.Host
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Uploads files to object storage. The bucket's store is the server named by Host
 * ("oss/put"); the callback gets (true, key) once stored, else (false, reason), on the main thread.
 */
object OssService {
    private const val TAG = "OssService"
    /**
     * Created on first use and then shared by every upload. Connect timeout is 30 s and write
     * timeout is 60 s; the read timeout keeps OkHttp's default of 10 s.
     */
    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()
    }
    /**
     * Lazy, so the main looper is fetched only when the first upload finishes.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun asyncPut(key: String, localPath: String, bucket: String, callback: (Boolean, String) -> Unit) {
        // Starts a new unpooled thread for each call, so many uploads at once mean many threads.
        Thread {
            val result = put(key, localPath, bucket)
            // The callback is always posted to the main thread, even when the upload fails at once
            // because the file is missing.
            mainHandler.post { callback(result.first, result.second) }
        }.start()
    }

    private fun put(key: String, localPath: String, bucket: String): Pair<Boolean, String> {
        val file = File(localPath)
        // A directory or a missing path fails here before any network call.
        if (!file.isFile) {
            return Pair(false, "no file: $localPath")
        }
        // The form fields are bucket, key and then file, sent with the file's own name and a
        // generic binary type.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("bucket", bucket)
            .addFormDataPart("key", key)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            .build()
        // Plain string joining, so the server string must end in "/": "…/api" would give
        // "…/apioss/put".
        val request = Request.Builder().url(Host.getServer() + "oss/put").post(body).build()
        return try {
            // use closes the response on both branches; success is any 2xx status, and other
            // statuses give "HTTP " plus the code.
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) Pair(true, key) else Pair(false, "HTTP ${response.code}")
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "upload failed: $e")
            Pair(false, e.toString())
        }
    }
}
