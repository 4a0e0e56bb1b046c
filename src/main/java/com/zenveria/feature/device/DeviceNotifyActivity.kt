/*
 * Notification settings screen for the currently connected device. It is built from two sources.
 * The view model loads an app list into the adapter, and the stored device setting model drives
 * three device-side switches. Every user toggle updates mDeviceModel and saves it through
 * DeviceSettingDao. It also sends a command through the device service, either a per-app order
 * from the view model or a mesNotifyPush packet carrying all three flags. When the user is sent to
 * the system notification-access page, isOpenSetting and showTipDialogType remember why, so
 * onResume can pick the next step. A registered settings-change listener reloads the switches
 * whenever the device service reports a change.
 */
package com.zenveria.feature.device

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenveria.common.GlobalLiveDataManager
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.event.MainNavigationClassify
import com.zenveria.common.event.MainNavigationEvent
import com.zenveria.common.permissions.PermissionGroup
import com.zenveria.common.permissions.PermissionsManager
import com.zenveria.common.storage.DeviceSettingDao
import com.zenveria.common.storage.model.AppMessageModel
import com.zenveria.common.utils.NotificationsUtils
import com.zenveria.commonui.dialog.CommonBottomTipDialog
import com.zenveria.commonui.dialog.LoadingDialog
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.bi.PageEventConstants
import com.zenveria.commponent.module.bi.PageEventManager
import com.zenveria.commponent.module.ble.BleOrderManager
import com.zenveria.commponent.module.device.DeviceSettingUpListener
import com.zenveria.feature.device.adapter.DeviceNotifyAdapter
import com.zenveria.feature.device.databinding.ActivityDeviceNotifyBinding
import com.zenveria.feature.device.dialog.NotifyOpenTipDialog
import com.zenveria.feature.device.viewModel.DeviceNotifyViewModel

/**
 * 设备通知设置
 */
class DeviceNotifyActivity : BaseActivity<DeviceNotifyViewModel, ActivityDeviceNotifyBinding>(){
    private lateinit var adapter:DeviceNotifyAdapter
    private var isFirst = false  //是否第一进入
    private var isOpenSetting = false //是否进入系统设置
    private var showTipDialogType = 0 //开启提示弹窗
    /**
     * Loaded once at construction for the current device MAC. refreshData replaces it, so
     * listeners always read the latest loaded object.
     */
    private var mDeviceModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac())

    private val  mListener = DeviceSettingUpListener { refreshData() }

    /**
     * Row toggle: updates the app's flag in place and recomputes the master switch. It then saves
     * the whole adapter list and sends an order for this one app only.
     */
    private val mCheckedChangeListener = DeviceNotifyAdapter.onAppMsgCheckedChangeListener { model: AppMessageModel?, isChecked: Boolean ->
        model!!.isOpen  = isChecked
        // Setting isChecked from code fires the master listener with isPressed false. That only
        // stores isNoticeControl and skips rewriting every row. The listener fires only when the
        // value actually changes.
        mBinding.deviceNotifySwitch.isChecked = queryAllSwitchState()
        mViewModel.saveSetting(mDeviceModel,adapter.data.toList())
        mViewModel.sendOrder(model,isChecked)
    }

    /**
     * 查询应用开关状态 判断总开关状态
     */
    private fun queryAllSwitchState():Boolean{
        // Master is on if any app is on. For example, [off, on, off] returns true at the second
        // item. An empty list or all-off list returns false.
        val data = adapter.data
        if(data.isNotEmpty()){
            for ( datum in data) {
                if(datum.isOpen){
                    return datum.isOpen
                }
            }
        }
        return false
    }

    override fun initData() {
        super.initData()
        isFirst = intent.getBooleanExtra("isFirst",false)
        refreshData()
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener)
    }

    private fun refreshData(){
        //查询本地设置状态
        mDeviceModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac())
        // Stored flags are Ints where 1 means on; any other value shows the switch off.
        mBinding.redDotSwitch.isChecked = mDeviceModel.redPointShowControl == 1
        mBinding.notificationSwitch.isChecked = mDeviceModel.notificationRemindControl == 1
        mBinding.hideNotificationSwitch.isChecked = mDeviceModel.hideNotificationContentControl == 1
    }

    override fun initViews() {
        super.initViews()
        // First-time setup flow: the back arrow is hidden and a confirm button is shown instead.
        // onBackPressed also ignores back presses in this mode.
        if(isFirst){
            mBinding.titleBar.ivBack.visibility = View.GONE
            mBinding.deviceNotifyConfirm.visibility = View.VISIBLE
        }

        mBinding.titleBar.setCallBack {
            finish()
        }
        adapter = DeviceNotifyAdapter(mCheckedChangeListener)
        mBinding.rvDeviceNotify.layoutManager = LinearLayoutManager(context)

        mBinding.rvDeviceNotify.adapter = adapter
        //App消息推送总开关
        mBinding.deviceNotifySwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if(compoundButton.isPressed){
                //app列表开关状态同步
                for (item in adapter.data.toList()){
                    item.isOpen =  isChecked
                    mViewModel.sendOrder(item,isChecked)
                }
                adapter.notifyDataSetChanged()
            }
            // Runs for both taps and changes made from code, so the stored master flag always
            // follows the switch.
            mDeviceModel.isNoticeControl = isChecked
            DeviceSettingDao.save(mDeviceModel)
        }
        mBinding.deviceNotifyConfirm.setOnClickListener {
            //确认通知设置 第一次进入跳转到主界面
            GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(MainNavigationEvent.createEvent(
                MainNavigationClassify.CLASSIFY_DEVICE_CONNECTED))
            finish()
        }
        // Fires after loadData's request. It closes the loading dialog started there, fills the
        // list, then runs the notification-access check.
        mViewModel.msgModelList.observe(this) { t: MutableList<AppMessageModel>? ->
            LoadingDialog.dismissLoading()
            adapter.setList(t)
            init()
        }

        //是否开启小红点显示
        mBinding.redDotSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if(!compoundButton.isPressed) return@setOnCheckedChangeListener
            mDeviceModel.redPointShowControl = if(isChecked) 1 else 0
            // mesNotifyPush always carries all three flags in the order red dot, notification
            // remind, hide content. Only the toggled slot takes the new value.
            ServiceManager.getDeviceService().sendData(
                BleOrderManager.getWatchService().mesNotifyPush(
                    if(isChecked) 1 else 0,
                    mDeviceModel.notificationRemindControl,
                    mDeviceModel.hideNotificationContentControl
                )
            )
            DeviceSettingDao.save(mDeviceModel)
        }

        //通知提醒
        mBinding.notificationSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if(!compoundButton.isPressed) return@setOnCheckedChangeListener
            mDeviceModel.notificationRemindControl = if(isChecked) 1 else 0
            ServiceManager.getDeviceService().sendData(
                BleOrderManager.getWatchService().mesNotifyPush(
                    mDeviceModel.redPointShowControl,
                    if(isChecked) 1 else 0,
                    mDeviceModel.hideNotificationContentControl
                )
            )
            DeviceSettingDao.save(mDeviceModel)
        }

        //不显示通知
        mBinding.hideNotificationSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if(!compoundButton.isPressed) return@setOnCheckedChangeListener
            mDeviceModel.hideNotificationContentControl = if(isChecked) 1 else 0
            ServiceManager.getDeviceService().sendData(
                BleOrderManager.getWatchService().mesNotifyPush(
                    mDeviceModel.redPointShowControl,
                    mDeviceModel.notificationRemindControl,
                    if(isChecked) 1 else 0
                )
            )
            DeviceSettingDao.save(mDeviceModel)
        }

    }


    fun init(){
        // Without notification-listener access, the user is first offered the system page.
        // Otherwise the screen goes straight to the call, contacts and SMS permission request.
        if(!NotificationsUtils.isNotificationListenersEnabled(context)){
            showTipDialog()
        }else{
            queryPermissions()
        }
        // Restoring the stored value fires the master listener (not pressed), which saves the
        // model again.
        mBinding.deviceNotifySwitch.isChecked = mDeviceModel.isNoticeControl
    }


    override fun loadData() {
        super.loadData()
        LoadingDialog.showLoading(this, getString(R.string.tip63))
        mViewModel.loadAppList(context)
    }

    private fun showTipDialog(){
        val title = getString(R.string.device_notify_dialog_title)
        val desc = getString(R.string.device_notify_dialog_desc1)
        val btnTxts = arrayOf(getString(R.string.dialog_quxiao),getString(R.string.tip123))
        val tipDialog = CommonBottomTipDialog(context, title, desc, btnTxts)
        tipDialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack{
            override fun onSuccess() {
                // Type 1 marks the first prompt, so a failed return in onResume shows the second
                // prompt.
                queryNotifyPermission(1)
            }

            override fun onFail() {
                //取消
                queryPermissions()
            }

        })
        tipDialog.isCancelable = false
        tipDialog.show()
    }

    private fun showAgainTipDialog(){
        val title = getString(R.string.device_notify_dialog_title)
        val desc = getString(R.string.device_notify_dialog_desc2)
        val btnTxts = arrayOf(getString(R.string.dialog_quxiao),getString(R.string.tip123))
        val tipDialog = CommonBottomTipDialog(context, title, desc, btnTxts)
        tipDialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack{
            override fun onSuccess() {
                // Type 2 marks the second prompt. If access is still off after returning, onResume
                // moves on to the permission request instead of asking again.
                queryNotifyPermission(2)
            }

            override fun onFail() {
                //取消
                queryPermissions()
            }
        })
        tipDialog.isCancelable = false
        tipDialog.show()
    }
    private fun showOpenSuccessDialog(){
        val notifyOpenTipDialog =
            NotifyOpenTipDialog(context) { queryPermissions() }
        notifyOpenTipDialog.show()
    }
    /**
     * 查询电话、联系人、短信权限
     */
    fun queryPermissions(){
        // Both callbacks are empty, so the result of the permission request is not acted on here.
        val callback: PermissionsManager.Callback = object : PermissionsManager.Callback{
            override fun onGranted() {}
            override fun onDenied() {}
        }
        // The three permission groups are merged into one array and spread into the vararg call.
        PermissionsManager.queryPermission(callback, *PermissionGroup.MultipleBuild()
            .append(PermissionGroup.CALL_PERMISSIONS)
            .append(PermissionGroup.CONTACTS_PERMISSIONS)
            .append(PermissionGroup.SMS_PERMISSIONS).build())

    }
    private fun queryNotifyPermission(type: Int){
        showTipDialogType = type
        // Set before leaving for the system page, so the next onResume knows it is returning from
        // there.
        isOpenSetting = true
        NotificationsUtils.requestNotifyListeners(this)
    }

    override fun onResume() {
        super.onResume()
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_NOTIFICATION)
        // The flag is cleared first, so later resumes (for example, after a dialog) do not repeat
        // this branch.
        if(isOpenSetting){
            isOpenSetting = false
            //通知使用权已开启
            if(NotificationsUtils.isNotificationListenersEnabled(context)) {
                // Access was just granted: the master switch is forced off. Because it is not
                // pressed, only isNoticeControl is stored.
                mBinding.deviceNotifySwitch.isChecked = false
                showOpenSuccessDialog()
                return
            }
            //通知使用权未开启
            if(showTipDialogType == 1){
                showAgainTipDialog()
            }else if(showTipDialogType == 2){
                queryPermissions()
            }
        }
    }

    override fun onBackPressed() {
        if(!isFirst){
            super.onBackPressed()
        }
    }
    override fun onPause() {
        super.onPause()
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_NOTIFICATION)
    }

    /**
     * Saves the current app list and model one last time, then unregisters the listener added in
     * initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.saveSetting(mDeviceModel,adapter.data.toList())
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener)
    }
}
