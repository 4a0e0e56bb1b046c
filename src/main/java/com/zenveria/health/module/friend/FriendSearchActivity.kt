/*
 * A friend search screen: the back button closes it, and the search label runs onSearch, which
 * ignores an empty query and otherwise hides the soft keyboard.
 */
package com.zenveria.health.module.friend

import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.NoViewModel
import com.zenveria.health.databinding.ActivityFriendSearchBinding

class FriendSearchActivity : BaseActivity <NoViewModel,ActivityFriendSearchBinding>(){
    override fun initViews() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.tvSearch.setOnClickListener {

            onSearch()
        }

    }

    private fun onSearch() {
        // Only a zero-length query is rejected, so a query made of spaces still passes this check.
        if (TextUtils.isEmpty(mBinding.etSearch.text.toString())) {
            return
        }
        KeyboardUtils.hideSoftInput(this)


    }


}
