package com.zenveria.health.view.health.healthWarning

import android.content.Intent
import com.zenveria.common.base.BaseActivity
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityHealthWarningServiceBinding

/**
 * The health warning service while it is on: the thresholds in force, turning it off, and the
 * history of warnings raised. Extras: openType (the stored state) and health_report when opened
 * from the report page.
 */
class HealthWarningServiceOpenActivity : BaseActivity<HealthWarningServiceViewModel, ActivityHealthWarningServiceBinding>() {

    override fun initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.home_health_warning))
        mBinding.tvState.text = getString(R.string.home_health_warning_open)
        mBinding.tvAction.text = getString(R.string.home_health_warning_turn_off)
        mBinding.tvAction.setOnClickListener { mViewModel.setOpen(false) }
        mBinding.tvHistory.setOnClickListener {
            startActivity(Intent(this, HealthWarningHistoryActivity::class.java))
        }
    }

    override fun loadData() {
        mViewModel.refresh()
    }

    override fun addObserve() {
        mViewModel.infoLiveData.observe(this) {
            if (it.openState == 0) {
                startActivity(Intent(this, HealthWarningServiceUnOpenActivity::class.java)
                    .putExtras(intent).putExtra("openType", 0))
                finish()
                return@observe
            }
            mBinding.tvThreshold.text = getString(R.string.home_health_warning_threshold,
                it.heartRateMin, it.heartRateMax, it.systolicMax, it.diastolicMax)
        }
    }
}
