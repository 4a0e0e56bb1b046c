/*
 * Shows and edits the emergency contacts of the device the device service is connecting to,
 * keeping the in-memory list, the adapter and the stored DeviceSettingModel in step. refreshData
 * loads the saved contact JSON and makes sure one entry is marked SOS; it runs from initData and
 * again whenever the device service reports a setting change. New contacts come from the system
 * phone picker, while deletions, additions and SOS changes are sent through ContactManger, and
 * updateCacheData then writes the list back to storage on the IO dispatcher. Any connection state
 * other than connected closes the screen.
 */
package com.zenveria.feature.device.setting

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.DebouncingUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.log.LogUtils
import com.zenveria.common.permissions.PermissionsManager
import com.zenveria.common.storage.DeviceInfoDao
import com.zenveria.common.storage.DeviceSettingDao
import com.zenveria.common.storage.model.DeviceSettingModel
import com.zenveria.common.temp.model.ContactModel
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.MyTitleBar
import com.zenveria.commonui.dialog.CommonTipDialog
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.bi.PageEventConstants
import com.zenveria.commponent.module.bi.PageEventManager
import com.zenveria.commponent.module.device.DeviceSettingUpListener
import com.zenveria.commponent.module.device.DeviceState
import com.zenveria.commponent.module.device.DeviceStateListener
import com.zenveria.commponent.module.device.work.SetRttContactUtil
import com.zenveria.feature.device.R
import com.zenveria.feature.device.adapter.ContactAdapter
import com.zenveria.feature.device.databinding.ActivityContactBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * Description 紧急联系人
 */
class ContactActivity : BaseActivity<BaseViewModel, ActivityContactBinding>() {

    val mAdapter = ContactAdapter()
    /**
     * Shared by the adapter, the click handlers and the IO coroutines; refreshData replaces the
     * whole instance, so adapter positions always index into the list that is current at that
     * moment.
     */
    var list: MutableList<ContactModel> = ArrayList()

    private var deviceSettingModel: DeviceSettingModel? = null

    private fun refreshData() {
        val deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(ServiceManager.getDeviceService().connectingMac)

        if (deviceInfoModel == null) {
            ToastUtils.showToast(getString(R.string.tip18))
            finish()
        }

        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().connectingMac)
        if (deviceSettingModel != null) {

            // The TypeToken names ArrayList, so the parsed list is mutable and can take the later
            // add and remove calls.
            list = Gson().fromJson<MutableList<ContactModel>>(deviceSettingModel?.contactJson, object : TypeToken<ArrayList<ContactModel>>() {}.type)

            var isHaveSos = false
            for (contactModel in list) {
                if (contactModel.isSos){
                    isHaveSos = true
                    break
                }
            }
            // Keeps the rule that a non-empty list has an SOS contact: with three contacts all
            // false, list[0] becomes true, while an empty list is left alone.
            if (!isHaveSos && list.isNotEmpty()) {
                list[0].isSos = true
            }

            LogUtils.e(TAG,"--->000${Gson().toJson(list)}")
            mAdapter.setList(list)
        }
    }

    private val mStateListener = object : DeviceStateListener {
        override fun onStateChange(deviceState: DeviceState) {
            // Any state other than STATE_CONNECTED, including an intermediate one, closes the
            // screen.
            if (deviceState.state != DeviceState.STATE_CONNECTED) {
                finish()
            }
        }
    }

    /**
     * A settings push from the device reloads the list from storage, replacing any unsaved
     * in-memory order.
     */
    private val mListener = DeviceSettingUpListener {
        refreshData()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mBinding.tvAdd.setOnClickListener { addContact() }
        mBinding.tvSync.setOnClickListener {
            // Sends the whole list with its SOS flags and re-enables dragging; an empty list sends
            // nothing.
            if (list.size <= 0) return@setOnClickListener
            ContactManger.getInstance().setContactSos(list)
            ContactManger.getInstance().isSupportDrag = true
        }

        mBinding.recyclerView.run {
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_del) {
                    // A second delete tap within 500 ms on the recycler view is ignored, so one
                    // contact is not removed twice.
                    if (DebouncingUtils.isValid(mBinding.recyclerView, 500)) {
                        onClickDel(list[position])
                    }
                } else if (view.id == R.id.iv_sos) {
                    onClickSOS(position)
                }
            }
            adapter = mAdapter
        }

        // Both listeners are removed again in onDestroy; the registration and removal have to stay
        // paired.
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener)
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener)

        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                onBackPressed()
            }

            override fun onClickMenu() {

            }

        })
    }

    override fun initData() {
        refreshData()
    }

    override fun onResume() {
        super.onResume()

        // The top-bar menu is shown only while the list holds 200 or fewer contacts; the same
        // check is repeated after each add and delete.
        mBinding.mTopBar.isShowMenu(list.size <= 200)

        // Pairs with onPageEnd in onPause, so each visible period is reported once.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_CONTACT)
    }

    override fun onPause() {
        super.onPause()

        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_CONTACT)
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener)
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener)
    }

    private fun onClickDel(contactModel: ContactModel) {
        // Dragging is disabled before the device call; the same setRttContact call with 1 is used
        // when adding. The contact is removed from the list on the main thread only when the call
        // reports success, and nothing changes on failure.
        CoroutineScope(Dispatchers.IO).launch {
            ContactManger.getInstance().isSupportDrag = false
            val success = ContactManger.getInstance().setRttContact(contactModel, 2)
            if (success) {
                withContext(Dispatchers.Main) {
                    list.remove(contactModel)
                    mAdapter.setList(list)
                    updateCacheData()
                    mBinding.mTopBar.isShowMenu(list.size <= 200)
                }
            }
        }
    }

    /**
     * Leaves exactly one SOS contact: tapping position 2 of four gives the flags false, false,
     * true, false.
     */
    private fun onClickSOS(position: Int) {
        list.forEachIndexed { index, contactModel ->
            contactModel.isSos = index == position
        }
        mAdapter.notifyDataSetChanged()
        ContactManger.getInstance().isSupportDrag = true
        updateCacheData()
        ContactManger.getInstance().setContactSos(list)
    }

    /**
     * 更新内存和持久化数据
     */
    fun updateCacheData() {
        var isHaveSos = false
        for (contactModel in list) {
            if (contactModel.isSos){
                isHaveSos = true
                break
            }
        }
        // Needed after a deletion removes the SOS contact: the new first entry takes the role.
        if (!isHaveSos && list.size > 0) {
            list[0].isSos = true
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Requires deviceSettingModel to have been loaded by refreshData; the list is
            // serialized on the IO thread.
            deviceSettingModel!!.contactJson = Gson().toJson(list)
            DeviceSettingDao.save(deviceSettingModel)
        }
    }

    /**
     * 添加联系人
     */
    private fun addContact() {
        //最多200个联系人
        if (mAdapter.data.size == 200) return

        //获取联系人权限
        if (SetRttContactUtil.getInstance().isStart) return
        // Reached only when the adapter does not already hold 200 items and no SetRttContactUtil
        // run is in progress; the picker opens only after READ_CONTACTS is granted.
        PermissionsManager.queryPermission(
            object : PermissionsManager.Callback {
                override fun onGranted() {
                    val intent = Intent(Intent.ACTION_PICK)
                    // Restricting the picker to phone entries makes the returned URI point at a
                    // row that has the data1 number and display_name columns queried below.
                    intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    activityLauncher.launch(intent)
                }

                override fun onDenied() {
                    CommonTipDialog.showPermissionsTip(context, null)
                }
            },
            Manifest.permission.READ_CONTACTS
        )
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val cursor = contentResolver.query(it.data!!.data!!, arrayOf("data1", "display_name"), null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                //获取名字的column，取得的是联系人名字
                val nameColumn = cursor.getColumnIndex("display_name")
                //获取电话的column，取得的是联系人手机号
                val numberColumn = cursor.getColumnIndex("data1")
                //取得名字
                val name = cursor.getString(nameColumn)
                //取得电话
                val number = cursor.getString(numberColumn)
                // Duplicates are matched on the exact number string, so "123 456" and "123456"
                // count as different contacts.
                if (isExistByContactModels(number)) {
                    ToastUtils.showToast(resources.getText(R.string.contact_is_added))
                    cursor.close()
                    return@registerForActivityResult
                }
                val contactModel = ContactModel(name, number)
                list.add(contactModel)
                mAdapter.setList(list)
                //关闭游标
                cursor.close()
                CoroutineScope(Dispatchers.IO).launch {
                    // The first contact is sent as the whole list through setContactSos; later
                    // ones are sent one by one with code 1. The list and adapter already include
                    // the new contact whatever the device call returns.
                    if (list.size == 1) {
                        ContactManger.getInstance().setContactSos(list)
                        ContactManger.getInstance().isSupportDrag = true
                    } else {
                        ContactManger.getInstance().isSupportDrag = false
                        ContactManger.getInstance().setRttContact(contactModel, 1)
                    }
                    updateCacheData()
                    // The menu check must run on the main thread because this block runs on the IO
                    // dispatcher.
                    withContext(Dispatchers.Main) { mBinding.mTopBar.isShowMenu(list.size <= 200) }
                }
            } else {
                cursor?.close()
            }
        }
    }

    private fun isExistByContactModels(phone: String): Boolean {
        for (contactModel in list) {
            // Compares the character content, and assumes every stored contact has a non-null
            // phone.
            if (contactModel.phone!!.contentEquals(phone)) {
                return true
            }
        }
        return false
    }
}
