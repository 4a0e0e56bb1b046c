/*
 * Uses the same one-field page as the goal editor: the heading shows the empty-name message, the
 * field starts with the current "nickName" (blank when that extra is missing), and the next button
 * checks the text before returning it with RESULT_OK.
 */
package com.zenveria.feature.user.info

import android.content.Intent
import android.view.View
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.NoViewModel
import com.zenveria.common.utils.ToastUtils
import com.zenveria.feature.user.R
import com.zenveria.health.databinding.ActivityMinePageBinding

/** Nickname editor: "nickName" in, the trimmed "result" out; an empty name is refused. */
class SetNickNameActivity : BaseActivity<NoViewModel, ActivityMinePageBinding>() {

    override fun initViews() {
        mBinding.topBar.setTitle(getString(R.string.user_nickname))
        mBinding.topBar.setCallBack { finish() }
        mBinding.tvHead.setText(R.string.nickname_empty)
        mBinding.etValue.visibility = View.VISIBLE
        mBinding.etValue.setText(intent.getStringExtra("nickName"))
        mBinding.btnNext.visibility = View.VISIBLE
        mBinding.btnNext.setOnClickListener {
            // Trimming makes a name of only spaces count as empty and strips spaces around a kept
            // name, e.g. "  abc " becomes "abc".
            val name = mBinding.etValue.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showToast(getString(R.string.nickname_empty))
                return@setOnClickListener
            }
            setResult(RESULT_OK, Intent().putExtra("result", name))
            finish()
        }
    }
}
