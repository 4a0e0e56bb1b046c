/*
 * Drives the exchange that writes one RTT contact to the watch over BLE. start() subscribes the
 * shared instance to EventBus and builds a Handler on the caller's Looper with two timeout
 * runnables that call onFail(). setRttContact() sends the contact's name, and a successful name
 * write-result event triggers sending the phone number with the same index and type. setSos()
 * separately sends the SOS position and the contact count. onFail() and onSuccess() both end the
 * session through setNull(), which unsubscribes and clears the stored contact.
 */
package com.zenveria.commponent.module.device.work

import android.os.Handler

import com.zenveria.common.log.LogUtils
import com.zenveria.common.temp.event.BleWriteResultEvent
import com.zenveria.common.temp.model.ContactModel
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.ble.BleOrderManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetRttContactUtil {
    companion object{
        private const val TAG="SetContactUtil"
        /**
         * Lazily created; getInstance is synchronized, so concurrent first calls still create only
         * one instance.
         */
        private var instance: SetRttContactUtil? = null
        @Synchronized
        fun getInstance(): SetRttContactUtil {
            if (instance == null) {
                instance = SetRttContactUtil()
            }
            return instance!!
        }
    }

    /**
     * Created in start() and dropped in setNull(); the event handler dereferences it with !!, so
     * start() must run before a phone-number result arrives.
     */
    private var handler: Handler? = null
    private var mSetNameRunnable: Runnable? = null
    private var mSetPhoneRunnable: Runnable? = null





    fun start() {
        // Guarded because greenrobot EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Handler() binds to the calling thread's Looper, so start() must be called on a thread
        // that has one, such as the main thread.
        handler = Handler()
        isStart = true
        mSetNameRunnable = Runnable {
            LogUtils.w(TAG, "设置名字超时")
            onFail()
        }
        mSetPhoneRunnable = Runnable {
            LogUtils.w(TAG, "设置电话超时")
            onFail()
        }
    }

    /**
     * @describe 设置SOS联系人序号和联系人数量，没有SOS联系人时序号为0
     */
    fun setSos(contactList: List<ContactModel>) {
        // Number of the first SOS contact counted from 1, or 0 when there is none. For example,
        // [a, b(sos), c] gives sos = 2, size = 3.
        var sos = 0
        var index = 0
        for (contact in contactList) {
            if (contact.isSos) {
                sos = index + 1
                break
            }
            index++
        }
        val size = contactList.size
        LogUtils.i(TAG, "设置SOS和联系人数量：sos = $sos    size = $size")
        // The outcome comes back as the "设置联系人个数和谁是SOS" event, where a failure ends the session
        // through onFail().
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setContactNum(sos, size))

    }


    /**
     * Runs on the main thread. Type 1 is handled as success and type 2 as failure, and other types
     * or orders are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleConnectResultEvent(event: BleWriteResultEvent) {
        when (event.deviceOrder) {
            "设置联系人电话号码" -> {
                // The phone timeout is cancelled before the result is checked, so it is cleared on
                // success and failure alike.
                handler!!.removeCallbacks(mSetPhoneRunnable!!)
                if (event.type == 1) {
                    LogUtils.i(TAG, "设置联系人电话   成功")
                } else if (event.type == 2) {
                    LogUtils.i(TAG, "设置联系人电话   失败")
                }
            }
            "设置联系人姓名" -> {
                LogUtils.w(TAG, "联系人接受到删除")
                if (event.type == 1) {
                    LogUtils.i(TAG, "设置联系人姓名   成功")
                    // Only a successful name write moves on to the phone number, reusing index,
                    // mType and the stored contact. mContactModel!! requires setRttContact to have
                    // run first.
                    CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.Default){
                            ServiceManager.getDeviceService().sendData(
                                BleOrderManager.getWatchService().sendContactPhone(index, mContactModel!!.phone,mType)
                            )
                        }

                    }


                } else if (event.type == 2) {
                    LogUtils.w(TAG, "设置联系人姓名   失败")
                }
            }
            "设置联系人个数和谁是SOS" -> {
                if (event.type == 1) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   成功")
                } else if (event.type == 2) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   失败")
                    // Only this order's failure ends the session; failed name or phone writes are
                    // just logged.
                    onFail()
                }
            }
        }
    }

    /**
     * Contact slot sent with both the name and the phone number; setNull resets it to 0.
     */
    internal var index = 0
    internal var mType = 0
    /**
     * Kept so the phone number can be sent once the name result arrives; setNull clears it.
     */
    internal var mContactModel: ContactModel? = null

    /**
     * Stores the type and contact before sending, because the name-result handler reads them to
     * send the phone number. The send itself runs on a Default-dispatcher coroutine, off the
     * caller's thread.
     */
    fun setRttContact(contactModel: ContactModel,type: Int) {
        LogUtils.i(TAG, "发送RTT联系人姓名")
        mType=type
       mContactModel = contactModel
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Default){
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendContactName(
                    index,
                    contactModel.name,
                    mType
                ))
            }

        }


    }

    /**
     * True from start() until setNull().
     */
    var isStart = false

    fun onFail() {
        LogUtils.i(TAG, "设置失败")
        setNull()
    }


    fun onSuccess() {
        LogUtils.i(TAG, "设置成功")
        setNull()
    }

    fun setNull() {
        if (handler != null) {
            // Callbacks are removed and the handler dropped only when both runnables exist, which
            // is after start(); otherwise the handler is kept.
            if (mSetNameRunnable != null && mSetPhoneRunnable != null) {
                handler?.removeCallbacks(mSetNameRunnable!!)
                handler?.removeCallbacks(mSetPhoneRunnable!!)
                handler = null
            }
        }
        // Unregisters unconditionally, so write-result events stop reaching this instance until
        // start() registers it again.
        EventBus.getDefault().unregister(this)
        mContactModel = null
        index = 0
        isStart = false
    }

}
