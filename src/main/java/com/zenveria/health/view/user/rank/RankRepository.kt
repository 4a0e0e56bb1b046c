/*
 * Fetches ranking pages and saves each good answer through RankDao. When the request or the server
 * fails, it falls back to that saved copy. RankNetWork and RankDao are objects whose getInstance
 * returns themselves.
 */
package com.zenveria.health.view.user.rank

import com.blankj.utilcode.util.GsonUtils
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.RankingModel
import com.zenveria.common.storage.HttpCacheManager
import kotlinx.coroutines.CancellationException

/** The day's step ranking from the server; the page last fetched when the server cannot answer. */
class RankRepository private constructor(private val network: RankNetWork, private val dao: RankDao) {

    suspend fun getData(page: Int): RankingModel = try {
        val response = network.getRank(page)
        if (!response.isSuccess) throw BaseViewModel.ResponseException(response.code, response.msg)
        response.data().also { dao.save(page, it) }
    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled caller is not handed a cached page.
        if (e is CancellationException) throw e
        // With no saved copy of this page, the first failure reaches the caller; for a refused
        // answer, that is the ResponseException thrown above.
        dao.get(page) ?: throw e
    }

    companion object {
        private var instance: RankRepository? = null

        /**
         * Only the first call's network and dao are used; once the instance exists, later
         * arguments are ignored.
         */
        @Synchronized
        fun getInstance(network: RankNetWork, dao: RankDao) = instance ?: RankRepository(network, dao).also { instance = it }
    }
}

/** The ranking endpoint. */
object RankNetWork {
    fun getInstance() = this

    suspend fun getRank(page: Int) = RetrofitManager.getInstance().apiUser().getRank(page)
}

/** Ranking pages kept in the HTTP cache under their request path. */
object RankDao {
    fun getInstance() = this

    /**
     * Page 2 is stored as JSON under "user/auth/rank/2".
     */
    fun save(page: Int, model: RankingModel) = HttpCacheManager.saveHttpCache("user/auth/rank/$page", GsonUtils.toJson(model))

    fun get(page: Int): RankingModel? =
        HttpCacheManager.getHttpCache("user/auth/rank/$page")?.let { GsonUtils.fromJson(it, RankingModel::class.java) }
}
