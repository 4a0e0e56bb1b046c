/*
 * Screen whose only wiring is the title bar callback, which finishes the activity.
 */
package com.zenveria.health.view.user.user

import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.health.databinding.ActivityAdSetBinding

class AdSetActivity : BaseActivity<BaseViewModel, ActivityAdSetBinding>() {
    override fun initViews() {
        super.initViews()
        mBinding.apply {
            myTitleBar.setCallBack { finish() }
        }
    }
}
