/*
 * Reuses the one-field page layout to edit the step goal: the heading shows the allowed range, a
 * number-only field starts at "goalNum" (8000 if absent), and the next button validates before
 * returning. An out-of-range entry toasts the same range text and keeps the screen open.
 */
package com.zenveria.feature.user.info

import android.content.Intent
import android.text.InputType
import android.view.View
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.NoViewModel
import com.zenveria.common.utils.ToastUtils
import com.zenveria.feature.user.R
import com.zenveria.health.databinding.ActivityMinePageBinding

/** Daily step goal, 1000 to 50000: "goalNum" in, a whole-number "result" out. */
class SetMotionActivity : BaseActivity<NoViewModel, ActivityMinePageBinding>() {

    override fun initViews() {
        val range = getString(R.string.goal_range, 1000, 50000)
        mBinding.topBar.setTitle(getString(R.string.user_goal))
        mBinding.topBar.setCallBack { finish() }
        mBinding.tvHead.text = range
        mBinding.etValue.visibility = View.VISIBLE
        mBinding.etValue.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.etValue.setText(intent.getIntExtra("goalNum", 8000).toString())
        mBinding.btnNext.visibility = View.VISIBLE
        mBinding.btnNext.setOnClickListener {
            // Blank text, non-digits or a value too large for Int all become 0 and fail the range
            // check; for example 999 is refused and 1000 accepted.
            val goal = mBinding.etValue.text.toString().toIntOrNull() ?: 0
            if (goal !in 1000..50000) {
                ToastUtils.showToast(range)
                return@setOnClickListener
            }
            // The goal is returned as a String extra, e.g. "8000", not as an int.
            setResult(RESULT_OK, Intent().putExtra("result", goal.toString()))
            finish()
        }
    }
}
