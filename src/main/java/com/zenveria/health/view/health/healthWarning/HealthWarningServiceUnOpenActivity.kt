package com.zenveria.health.view.health.healthWarning

import android.content.Intent
import android.view.View
import com.zenveria.common.base.BaseActivity
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityHealthWarningServiceBinding

/**
 * The health warning service while it is off: what it does and turning it on, which moves on to
 * the opened screen. Extras as the opened screen's.
 */
class HealthWarningServiceUnOpenActivity : BaseActivity<HealthWarningServiceViewModel, ActivityHealthWarningServiceBinding>() {

    override fun initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.home_health_warning))
        mBinding.tvState.text = getString(R.string.home_health_warning_unopen)
        mBinding.tvThreshold.visibility = View.GONE
        mBinding.tvHistory.visibility = View.GONE
        mBinding.tvAction.text = getString(R.string.home_health_warning_turn_on)
        mBinding.tvAction.setOnClickListener { mViewModel.setOpen(true) }
    }

    override fun addObserve() {
        mViewModel.infoLiveData.observe(this) {
            if (it.openState != 0) {
                startActivity(Intent(this, HealthWarningServiceOpenActivity::class.java)
                    .putExtras(intent).putExtra("openType", it.openState))
                finish()
            }
        }
    }
}
