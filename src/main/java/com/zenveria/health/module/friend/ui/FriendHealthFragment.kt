/*
 * A fragment with no view model that only binds FragmentFriendHealthBinding and adds no behaviour
 * of its own.
 */
package com.zenveria.health.module.friend.ui

import com.zenveria.common.base.BaseFragment
import com.zenveria.common.base.NoViewModel
import com.zenveria.health.databinding.FragmentFriendHealthBinding

class FriendHealthFragment : BaseFragment<NoViewModel, FragmentFriendHealthBinding>()
