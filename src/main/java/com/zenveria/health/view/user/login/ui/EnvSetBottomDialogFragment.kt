/*
 * Shows a bottom sheet for switching the network environment: each of four labels shows one
 * EnvEnum value and, on tap, hands that value to updateEnv, while a description line shows what
 * Host.getEnv currently returns.
 */
package com.zenveria.health.view.user.login.ui

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.zenveria.common.base.BaseBottomDialogFragment
import com.zenveria.common.base.NoViewModel
import com.zenveria.common.network.EnvEnum
import com.zenveria.common.network.Host
import com.zenveria.health.databinding.DialogBottomEnvSetBinding

class EnvSetBottomDialogFragment : BaseBottomDialogFragment<NoViewModel,DialogBottomEnvSetBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.tvDev.text = EnvEnum.DEV.toString()
        mBinding.tvSit.text = EnvEnum.SIT.toString()
        mBinding.tvUat.text = EnvEnum.UAT.toString()
        mBinding.tvPro.text = EnvEnum.PRO.toString()
        mBinding.tvDev.setOnClickListener {
            updateEnv(EnvEnum.DEV)
        }
        mBinding.tvSit.setOnClickListener {
            updateEnv(EnvEnum.SIT)
        }
        mBinding.tvUat.setOnClickListener {
            updateEnv(EnvEnum.UAT)
        }
        mBinding.tvPro.setOnClickListener {
            updateEnv(EnvEnum.PRO)
        }
        mBinding.tvDesc.text = "当前环境:" + Host.getEnv()
    }

    /**
     * Host.setEnv must run before relaunchApp, so the restarted app starts with the new value;
     * tapping the environment already in use still relaunches.
     */
    private fun updateEnv(env: EnvEnum) {
        Host.setEnv(env)
        AppUtils.relaunchApp(true)
    }

}
