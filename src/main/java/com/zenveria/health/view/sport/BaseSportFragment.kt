/*
 * Shared screen for one sport tab: subclasses supply the sport type and the tip string, and this
 * class shows that type's accumulated distance, its unit and the Go button. refreshData stores the
 * medal models, and showData picks the entry for the current type. The unit label follows
 * GlobalLiveDataManager's unit LiveData while the fragment is alive. Tapping Go with type 1 hands
 * off to the onClickGoWithInDoor hook. Any other type logs an analytics event, then checks
 * location services, foreground location and, on Android 10 and later, background location, before
 * opening StartSportActivity with the type.
 */
package com.zenveria.health.view.sport

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.zenveria.common.GlobalLiveDataManager
import com.zenveria.common.base.BaseFragment
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.location.LocationUtils
import com.zenveria.common.network.entity.sport.SportMedalModel
import com.zenveria.common.storage.AppConfigManager
import com.zenveria.commonui.dialog.CommonBottomTipDialog
import com.zenveria.commonui.dialog.CommonTipDialog
import com.zenveria.commponent.module.bi.PageEventConstants
import com.zenveria.commponent.module.bi.PageEventManager
import com.zenveria.health.R
import com.zenveria.health.databinding.FragmentBaseSportBinding
import com.zenveria.health.headset.activity.HeadsetActivity
import com.zenveria.health.util.UnitConvertUtils
import com.zenveria.health.view.sport.statisticalRecords.StatisticalRecordsActivity

abstract class BaseSportFragment : BaseFragment<BaseViewModel, FragmentBaseSportBinding>() {


    /**
     * Replaced wholesale by refreshData; until that runs, showData finds nothing and the value
     * reads "0.00".
     */
    private val sportModels: MutableList<SportMedalModel> = mutableListOf()

    override fun initViews() {

        mBinding.btnGO.setOnClickListener {
            onClickGo()
        }


        mBinding.tvTip.setOnClickListener {
            goStatisticalRecordsActivity()
        }

        // Headset mode only changes the colour selector used for the outdoor and indoor labels.
        val headset = AppConfigManager.isHeadset()
        mBinding.btnGO.setImageResource(R.drawable.ic_sport_go)
        val headsetColors = resources.getColorStateList(R.color.rb_color_head_phone_selector)
        val defaultColors = resources.getColorStateList(R.color.rb_color_selector)
        mBinding.tvOutdoor.setTextColor(if (headset) headsetColors else defaultColors)
        mBinding.tvIndoor.setTextColor(if (headset) headsetColors else defaultColors)
        // showMenu and showValueUnit are open, so subclasses can change them; they run at the end
        // of initViews, after the base setup.
        showTip()
        showMenu()
        showValueUnit()
    }

    fun refreshData(list: List<SportMedalModel>) {
        sportModels.clear()
        sportModels.addAll(list)
        showData()
    }

    fun showData() {
        val type = getSportType()
        // Type 2 shows the movementType 1 entry; with none the value shows "0.00", as for the
        // other types.
        if (type == 2) {
            // The first matching entry wins, and later duplicates of the same movementType are
            // ignored.
            for (sportModel in sportModels) {
                if (sportModel.movementType == 1) {
                    showModel(sportModel)
                    return
                }
            }
            showModel(null)
        } else {
            for (sportModel in sportModels) {
                if (sportModel.movementType == type) {
                    showModel(sportModel)
                    return
                }
            }
            showModel(null)
        }
    }

    private fun goStatisticalRecordsActivity() {
        val bundle = Bundle()
        bundle.putInt("type", getSportType())
        // isFromEar is true only when the hosting activity is a HeadsetActivity.
        val isEar = (activity is HeadsetActivity)
        bundle.putBoolean("isFromEar", isEar)
        startActivity(Intent(activity, StatisticalRecordsActivity::class.java).putExtras(bundle))
    }


    abstract fun getSportType(): Int

    abstract fun getTipText(): Int

    fun onClickGo() {
        // Type 1 skips the location checks and the event logging here; subclasses decide what
        // happens through onClickGoWithInDoor.
        if (1 == getSportType()) {
            onClickGoWithInDoor()
        } else {
            onEventMessage()
            checkGps()
        }
    }


    /**
     * 1、检查Gps，检查是否开启了定位服务；
     * 2、如果没开启，则提示开启；
     * 3、如果开启了则进行下一步，判断定位权限；
     */
    private fun checkGps() {
        if (!LocationUtils.isGpsEnabled()) {
            // The dialog only opens the GPS settings and nothing resumes the flow afterwards, so
            // the user taps Go again once GPS is on.
            showCommonBottomTipDialog()
        } else {
            checkPermissions()
        }
    }

    /**
     * 检查前台定位权限，检查是否开启了定位权限；
     * Android 10及以上系统，检查后台的GPS权限；
     */
    private fun checkPermissions() {
        // The request is skipped only if coarse and fine location are both already granted.
        // Otherwise both are requested together, and the flow continues only if all are granted.
        if (!PermissionUtils.isGranted(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )) {
            PermissionUtils.permission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            )
                    .callback { isAllGranted, _, _, _ ->
                        if (isAllGranted) {
                            checkBackgroundLocationPermission()
                        } else {
                            // 色标显示，提示定位权限，
                            CommonTipDialog.showPermissionsTip(context, null)
                        }
                    }
                    .request()
        } else {
            checkBackgroundLocationPermission()
        }
    }

    private fun checkBackgroundLocationPermission() {
        // Background location is a separate runtime permission from Android 10 (Q); below that,
        // passing the foreground check is enough to start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isGranted(
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )) {
                PermissionUtils.permission(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                goSport()
                            }

                            override fun onDenied() {
                                // 色标显示，提示后台定位权限，/ 跳转到setting
                                CommonTipDialog.showPermissionsTip(context, {
                                    AppUtils.launchAppDetailsSettings()
                                }, getString(R.string.permission_tip_01))
                            }
                        }).request()
            } else {
                goSport()
            }
        } else {
            goSport()
        }
    }


    private fun onEventMessage() {
        // Types 1 and 2 share the run event, 3 is walk, 4 is ride and 5 is climb. Each picks the
        // ear-prefixed event when hosted by a HeadsetActivity, and any other type logs nothing.
        when (getSportType()) {
            1, 2 -> {
                PageEventManager.get().onEventMessage(if (activity is HeadsetActivity) PageEventConstants.EVENT_EAR_RUN_GO else PageEventConstants.EVENT_SPORT_RUN_GO)
            }
            3 -> {
                PageEventManager.get().onEventMessage(if (activity is HeadsetActivity) PageEventConstants.EVENT_EAR_WALK_GO else PageEventConstants.EVENT_SPORT_WALK_GO)
            }
            4 -> {
                PageEventManager.get().onEventMessage(if (activity is HeadsetActivity) PageEventConstants.EVENT_EAR_RIDE_GO else PageEventConstants.EVENT_SPORT_RIDE_GO)
            }
            5 -> {
                PageEventManager.get().onEventMessage(if (activity is HeadsetActivity) PageEventConstants.EVENT_EAR_CLIMB_GO else PageEventConstants.EVENT_SPORT_CLIMB_GO)
            }
        }
    }


    /**
     * 进入运动
     */

    private fun goSport() {
        val bundle = Bundle()
        bundle.putInt("type", getSportType())
        startActivity(Intent(activity, StartSportActivity::class.java).putExtras(bundle))
    }

    /**
     * Empty by default, so for a type 1 subclass that does not override this, tapping Go does
     * nothing.
     */
    open fun onClickGoWithInDoor() {

    }

    private fun showCommonBottomTipDialog() {
        val commonBottomTipPop = CommonBottomTipDialog(requireContext(),
                getString(R.string.tip32),
                getString(R.string.tip31),
                arrayOf(getString(R.string.tip40), getString(R.string.tip33)))
        commonBottomTipPop.setCallBack {
            LocationUtils.openGpsSettings()
        }
        commonBottomTipPop.show()
    }

    private fun showModel(sportModel: SportMedalModel?) {
        if (null != sportModel) {
            // The converted distance is formatted with two decimals in the default locale, so
            // 3.456 shows as 3.46, or as 3,46 where the comma is the decimal separator.
            mBinding.tvValue.text = "%.2f".format(UnitConvertUtils.getInstance().Km2Mile(sportModel.sumMovement))
        } else {
            mBinding.tvValue.text = "0.00"
        }
    }

    open fun showValueUnit() {
        // Unit 1 shows the unit_gongli string, and every other value falls back to the mile
        // string.
        mBinding.tvValueUnit.text = when (UnitConvertUtils.getInstance().unit) {
            1 -> {
                getString(R.string.unit_gongli)
            }
            else -> {
                getString(R.string.mile)
            }
        }
    }

    open fun showMenu() {
        // The base hides the radio group but keeps its space, since an INVISIBLE view still takes
        // part in layout.
        mBinding.radioGroup.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer this fragment registered on the unit LiveData in addObserve.
        GlobalLiveDataManager.getInstance().unitLivedata.removeObservers(this)
    }

    private fun showTip() {
        mBinding.tvTip.text = getString(getTipText())
    }

    override fun addObserve() {
        super.addObserve()
        // Only the unit label is refreshed on a unit change; the number in tvValue stays as last
        // drawn until showData runs again.
        GlobalLiveDataManager.getInstance().unitLivedata.observe(this, {
            showValueUnit()
        })
    }

}
