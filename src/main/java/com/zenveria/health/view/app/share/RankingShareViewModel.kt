/*
 * Fetches a download link for the system language code through the API's downloadUrl call and
 * posts the returned string to qrCodeUrlResult for observers.
 */
package com.zenveria.health.view.app.share

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LanguageUtils
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager

class RankingShareViewModel : BaseViewModel() {
    val qrCodeUrlResult = MutableLiveData<String>()

    /**
     * No failure handler is passed, so qrCodeUrlResult changes only when the request succeeds.
     */
    fun qrCodeUrl() {
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiWake().downloadUrl(LanguageUtils.getSystemLanguage().language)
            },
            success = {
                qrCodeUrlResult.value = it
            })
    }

}
