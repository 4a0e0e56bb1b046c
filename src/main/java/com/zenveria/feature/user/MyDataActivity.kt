/*
 * Shows the user's grade name from the cached grade response, and the first page of points records
 * fetched from the server.
 */
package com.zenveria.feature.user

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.user.GradeModel
import com.zenveria.common.storage.HttpCacheManager
import com.zenveria.health.databinding.ActivityMinePageBinding
import com.zenveria.health.view.adapter.IntegrationRecordAdapter

/** The user's grade, as the mine tab last cached it, and the points records behind it. */
class MyDataActivity : BaseActivity<BaseViewModel, ActivityMinePageBinding>() {
    private val adapter = IntegrationRecordAdapter()

    override fun initViews() {
        mBinding.topBar.setTitle(getString(R.string.mine_my_data))
        mBinding.topBar.setCallBack { finish() }
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        // The header is set only when that grade response is in the HTTP cache; otherwise it keeps
        // the layout's text.
        HttpCacheManager.getHttpCache("user/auth/grade/getgradeInfo/1")?.let {
            mBinding.tvHead.text = GsonUtils.fromJson(it, GradeModel::class.java).gradeName
        }
    }

    override fun loadData() {
        // Requests page 1 only and replaces the adapter's list with the result.
        mViewModel.launchOnlyResult({ RetrofitManager.getInstance().apiUser().getIntegralRecords(1) },
            { adapter.setList(it) })
    }
}
