/*
 * Runs the ranking screen. loadData asks RankViewModel for page 1, and the rankResult observer
 * fills the header and the list. A tap on a row sends a like or an unlike, and its success reloads
 * page 1, so hearts and counts always come from the server instead of being changed on the device.
 */
package com.zenveria.health.view.user.rank

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.network.entity.RankingItem
import com.zenveria.commonui.MyTitleBar
import com.zenveria.commponent.Navigator
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityMinePageBinding
import com.zenveria.health.view.app.share.RankingShareActivity

/** The day's step ranking: the user's place, then every user's steps and likes; a tap likes or unlikes; the menu shares. */
class RankActivity : BaseActivity<RankViewModel, ActivityMinePageBinding>() {
    private val adapter = RankAdapter()

    override fun initViews() {
        mBinding.topBar.setTitle(getString(R.string.tip_21_0621_02))
        mBinding.topBar.setMenuText(getString(R.string.fenxiang))
        mBinding.topBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() = finish()

            override fun onClickMenu() = Navigator.start(this@RankActivity, RankingShareActivity::class.java)
        })
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Sends "0" for a row already liked and "1" otherwise, so each tap flips the user's
            // like on that row.
            mViewModel.rankPraise(if (item.isPraised) "0" else "1", item.userId)
        }
    }

    override fun loadData() = mViewModel.rank(1)

    override fun addObserve() {
        mViewModel.rankResult.observe(this) {
            // rank_mine is filled with the user's place and steps, in that order.
            mBinding.tvHead.text = getString(R.string.rank_mine, it.myRank, it.myStep)
            adapter.setList(it.list)
        }
        mViewModel.rankPraiseResult.observe(this) { mViewModel.rank(1) }
    }

    private class RankAdapter : BaseQuickAdapter<RankingItem, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: RankingItem) {
            // layoutPosition is zero-based, so the first row reads "1. name".
            holder.setText(android.R.id.text1, "${holder.layoutPosition + 1}. ${item.nickname}")
            // The second line shows the steps, then a filled heart when liked or an empty one when
            // not, then the like count.
            holder.setText(android.R.id.text2, "${item.step} · ${if (item.isPraised) "♥" else "♡"} ${item.praiseNum}")
        }
    }
}
