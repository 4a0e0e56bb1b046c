/*
 * Shows the user's health warning history as a paged list with pull-to-refresh and load-more. The
 * first load and both gestures go through getDataNet, which asks FamilyWarningNet for one page. On
 * success, a refresh replaces the adapter's data and a load-more appends to it, and then the whole
 * list is sorted with the newest warnTime first. currentPage is the shared state: refresh resets
 * it to 1, load-more raises it before the request, and a failed load-more lowers it again.
 */
package com.zenveria.health.view.health.healthWarning

import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.BaseObserver
import com.zenveria.common.network.entity.healthwarning.HealthWaringHistoryBean
import com.zenveria.common.work.FamilyWarningNet
import com.zenveria.health.databinding.ActivityHistoryWarningBinding
import com.zenveria.health.view.adapter.HealthWarningHistoryAdapter

class HealthWarningHistoryActivity : BaseActivity<BaseViewModel, ActivityHistoryWarningBinding>() {

    private val adapter = HealthWarningHistoryAdapter()
    private var currentPage: Int = 1

    override fun initViews() {
        mBinding.rvHistoryWarning.adapter = adapter
        // This runs before any data arrives, so the empty-data image stays visible while the first
        // page loads.
        notifyRecycler()
        initListener()
    }

    override fun initData() {
        getDataNet(currentPage)
    }


    private fun initListener() {
        mBinding.mTopBar.setCallBack { finish() }
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getDataNet(currentPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; onFail steps it back, so the page is asked again.
                currentPage++
                getDataNet(currentPage)
            }
        })
    }

    private fun getDataNet(currentPage: Int) {
        FamilyWarningNet.getWarningHistory(currentPage, object : BaseObserver<List<HealthWaringHistoryBean>>() {
            override fun onSuccess(data: List<HealthWaringHistoryBean>) {
                // isRefreshing tells which gesture started the request. The first load from
                // initData is not a refresh, so it takes the append path and its page is added to
                // the empty list.
                if (mBinding.smartRefreshLayout.isRefreshing) {
                    adapter.data.clear()
                    adapter.data.addAll(data)
                    mBinding.smartRefreshLayout.finishRefresh()
                } else {
                    adapter.data.addAll(data)
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
                notifyRecycler()
                //处理排序问题
                val list = adapter.data
                if (list.size > 1) {
                    // The sort covers every loaded page, so items from a later page can move ahead
                    // of earlier ones; for example, warnTime values 5, 9, 7 end up as 9, 7, 5.
                    list.sortWith { o1, o2 ->
                        compareValues(o2.warnTime, o1.warnTime)
                    }
                }
                adapter.notifyDataSetChanged()
            }

            override fun onFail(code: Int, msg: String) {
                if (mBinding.smartRefreshLayout.isRefreshing) {
                    mBinding.smartRefreshLayout.finishRefresh()
                } else {
                    this@HealthWarningHistoryActivity.currentPage--
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            }
        })
    }

    /**
     * 根据数据是否为空切换空数据提示
     * */
    private fun notifyRecycler() {
        if (adapter.data.isEmpty()) {
            mBinding.ivEmptyData.visibility = View.VISIBLE
        } else {
            mBinding.ivEmptyData.visibility = View.GONE
        }
    }
}
