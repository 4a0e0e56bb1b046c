/*
 * Exposes ranking data and praise actions to the UI through LiveData: rank loads a page through a
 * lazily built repository, rankPraise posts a JSON body to the home-page API, and each method
 * publishes its result to its own LiveData.
 */
package com.zenveria.health.view.user.rank

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.RankingModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RankViewModel : BaseViewModel() {

    /**
     * The repository and its network and DAO helpers are fetched only on the first rank call.
     */
    private val rankRepository by lazy {
        RankRepository.getInstance(RankNetWork.getInstance(), RankDao.getInstance())
    }

    val rankResult: MutableLiveData<RankingModel> = MutableLiveData()

    fun rank(page: Int) {
        launchGo({
            val model = rankRepository.getData(page)
            rankResult.value = model
        })
    }

    fun rankPraise(operate: String, userId: String) {
        launchOnlyResult(
            {
                // Request body is sent as JSON
                val param =
                    GsonUtils.toJson(mapOf("operate" to operate, "userId" to userId))
                val requestBody =
                    param.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                RetrofitManager.getInstance().apiHomePage()
                    .rankPraise(requestBody)
            }, {
                rankPraiseResult.value = it
            }
        )
    }

    /**
     * Declared after the methods but initialized during construction, so it exists before any
     * rankPraise callback writes to it.
     */
    val rankPraiseResult = MutableLiveData<String>()

}
