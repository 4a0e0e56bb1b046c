/*
 * Pushes phone contacts to a watch over BLE as a chain of orders, where each BleWriteResultEvent
 * success sends the next order. setContactSos sends the contact count and SOS position. With
 * isSupportDrag set, that success then sends each contact's name and then its phone, using
 * mContactIndex as the shared cursor. Otherwise setRttContact sends one contact's name at slot 0,
 * and its success sends that contact's phone with the same type.
 */
package com.zenveria.feature.device.setting

import com.zenveria.common.log.LogUtils
import com.zenveria.common.temp.event.BleWriteResultEvent
import com.zenveria.common.temp.model.ContactModel
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.ble.BleOrderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactManger {
    companion object {
        fun getInstance() = SingletonHolder.instance
    }

    var TAG = "ContactManger"
    /**
     * Chooses the event path: true walks mContactList by mContactIndex, false uses the single
     * contactModel and mOperateType.
     */
    var isSupportDrag = false
    var mOperateType = 0
    var mContactList: List<ContactModel>? = null
    /**
     * Cursor into mContactList shared by setContact and the name and phone handlers; it is reset
     * to 0 when the walk starts and when it passes the end.
     */
    var mContactIndex = 0
    var contactModel: ContactModel? = null

    private object SingletonHolder {
        val instance = ContactManger()
    }

    /**
     * Registering in init ties the subscription to the one instance built by SingletonHolder, so
     * results arrive as soon as getInstance is first called.
     */
    init {
        // 托管该类
        EventBus.getDefault().register(this)
    }

    /**
     * Stores the contact and type for the name-result handler, which reads them to send the phone;
     * returns true once the name order is handed to sendData.
     */
    suspend fun setRttContact(contactModel: ContactModel, type: Int): Boolean {
        this.contactModel = contactModel
        mOperateType = type
        ServiceManager.getDeviceService().sendData(
            BleOrderManager.getWatchService().sendContactName(0, contactModel.name, type)
        )
        return true
    }

    fun setContactSos(mContactList: List<ContactModel>) {
        // Example: three contacts with only the second marked SOS give sos = 2 and
        // setContactNum(2, 3).
        var sos = 0
        this.mContactList = mContactList
        // The SOS contact is sent counted from 1. If several contacts are SOS the last one wins,
        // and if none is, 0 is sent.
        for (i in mContactList.indices) {
            val model = mContactList[i]
            if (model.isSos) {
                sos = i + 1
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            ServiceManager.getDeviceService().sendData(
                BleOrderManager.getWatchService().setContactNum(sos, mContactList.size)
            )
        }

    }

    private fun setContact() {
        // With three contacts, indices 0 to 2 are sent; after the third phone succeeds the index
        // is 3, so it resets to 0 and the chain ends.
        if (mContactIndex >= mContactList!!.size) {
            mContactIndex = 0
            return
        }
        LogUtils.i(TAG, "发送联系人姓名: " + mContactList!![mContactIndex].name)
        ServiceManager.getDeviceService().sendData(
            BleOrderManager.getWatchService().sendContactName(
                mContactIndex,
                mContactList!![mContactIndex].name,
                0
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleWriteResultEvent(event: BleWriteResultEvent) {
        when (event.deviceOrder) {
            "设置联系人个数和谁是SOS" -> {
                if (event.type == 1) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   成功")
                    if (isSupportDrag) {
                        mContactIndex = 0
                        setContact()
                    }
                } else if (event.type == 2) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   失败")
                }
            }
            "设置联系人电话号码" -> {
                if (event.type == 1) {
                    LogUtils.i(TAG, "设置联系人电话   成功")
                    if (isSupportDrag) {
                        LogUtils.i(TAG, "是否拖拽： $isSupportDrag")
                        // Advancing only after the phone succeeds keeps the name and phone of one
                        // contact on the same index.
                        mContactIndex++
                        setContact()
                    }
                } else if (event.type == 2) {
                    LogUtils.i(TAG, "设置联系人电话   失败")
                }
            }
            "设置联系人姓名" -> {
                LogUtils.e(TAG, "接受到 EventBus 信息")
                if (event.type == 1) {
                    // Name success is the step that sends the phone, on the IO dispatcher rather
                    // than the main thread that delivered the event.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (isSupportDrag) {
                            ServiceManager.getDeviceService().sendData(
                                BleOrderManager.getWatchService().sendContactPhone(
                                    mContactIndex,
                                    mContactList!![mContactIndex].phone,
                                    0
                                )
                            )
                        } else {
                            LogUtils.i(
                                TAG,
                                "接受到 EventBus 信息" + contactModel!!.name + ": " + contactModel!!.phone
                            )
                            ServiceManager.getDeviceService().sendData(
                                BleOrderManager.getWatchService().sendContactPhone(
                                    0,
                                    contactModel!!.phone,
                                    mOperateType
                                )
                            )
                        }
                    }

                } else if (event.type == 2) {
                    LogUtils.w(TAG, "设置联系人姓名   失败")
                }
            }
        }
    }
}
