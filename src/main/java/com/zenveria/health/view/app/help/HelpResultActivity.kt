/*
 * Shows the feedback result page: a titled top bar whose back action finishes, and a heading that
 * fills help_result with the issueCode extra.
 */
package com.zenveria.health.view.app.help

import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.NoViewModel
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityMinePageBinding

/** Confirms a filed feedback with the "issueCode" the server gave it. */
class HelpResultActivity : BaseActivity<NoViewModel, ActivityMinePageBinding>() {

    override fun initViews() {
        mBinding.topBar.setTitle(getString(R.string.mine_feedback))
        mBinding.topBar.setCallBack { finish() }
        mBinding.tvHead.text = getString(R.string.help_result, intent.getStringExtra("issueCode"))
    }
}
