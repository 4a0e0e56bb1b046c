/*
 * Run tab built on BaseSportFragment: the sport type is held at 2 and the run tip is shown. The
 * radio group swaps the background between the outdoor and indoor images, refreshes the distance
 * and shows an ad. Its indoor path asks for activity recognition on Android 10 and later before
 * opening StartSportActivity.
 */
package com.zenveria.health.view.sport

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.zenveria.commonui.dialog.CommonTipDialog
import com.zenveria.commponent.Navigator
import com.zenveria.commponent.module.manager.AdvManger
import com.zenveria.health.R
import com.zenveria.health.remote.MyApp

class RunFragment : BaseSportFragment() {


    private var type = 2

    override fun getSportType(): Int {
        return type
    }

    override fun showMenu() {
        mBinding.radioGroup.visibility = View.INVISIBLE
    }

    override fun initViews() {
        super.initViews()
        // Every check change, in either direction, keeps the type at 2, so showData keeps showing
        // the movementType 1 entry.
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            mBinding.imgBg.setBackgroundResource(if (checkedId == mBinding.tvOutdoor.id) R.drawable.img_sport_outdoor else R.drawable.img_sport_indoor)
            this.type = 2
            showData()
            MyApp.showAd(activity)
        }
    }


    override fun onClickGoWithInDoor() {
        //判断运动权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A denial shows the generic permission tip and does not start the sport.
            if (!PermissionUtils.isGranted(Manifest.permission.ACTIVITY_RECOGNITION)) {
                PermissionUtils.permission(
                        Manifest.permission.ACTIVITY_RECOGNITION
                ).callback { isAllGranted, _, _, _ ->
                    if (!isAllGranted) {
                        CommonTipDialog.showPermissionsTip(context, null)
                    } else {
                        goInDoor()
                    }
                }.request()
            } else {
                goInDoor()
            }
        } else {
            goInDoor()
        }
    }

    private fun goInDoor() {
        val bundle = Bundle()
        bundle.putInt("type", type)
        // Passes the same "type" key that goSport in the base class uses.
        Navigator.start(requireContext(), StartSportActivity::class.java, bundle);
    }

    override fun initData() {
        super.initData()
        AdvManger.getInstance().loadData(requireContext(), "14".toInt())
    }

    override fun getTipText(): Int {
        return R.string.sport_tip1
    }

}
