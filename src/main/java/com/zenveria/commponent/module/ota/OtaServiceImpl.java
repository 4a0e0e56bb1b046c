/*
 * Sends a firmware or dial file to the watch as a chain of orders paced by write acknowledgements.
 * transfer reads the file and sends a start order with the file's size and CRC. Each successful
 * write result for the start order or a data order triggers the next 180-byte packet, and after
 * the last packet the end order follows; its acknowledgement completes the run. Every send
 * restarts a 10 s watchdog that fails the run if no result arrives. Dial runs also broadcast their
 * state to DialUtil.
 */
package com.zenveria.commponent.module.ota;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zenveria.common.base.BaseApplication;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.temp.event.BleWriteResultEvent;
import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.device.work.DialUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.nio.file.Files;

/**
 * Firmware and dial transfer to the watch over the app's own BLE link, whatever the chip (the
 * vendor OTA SDKs are not served): a start frame with size and CRC, the file in numbered packets,
 * each sent when the previous write is acknowledged, then an end frame. Progress and the result are
 * posted as OTAEvent carrying the object being installed (a DialModel for dials).
 */
public class OtaServiceImpl implements OtaService {

    private static final String TAG = "OtaService";
    private static final OtaServiceImpl INSTANCE = new OtaServiceImpl();
    static final int PACKET_SIZE = 180;
    private static final long STEP_TIMEOUT = 10_000;
    private static final int TYPE_FIRMWARE = 1;
    private static final int TYPE_DIAL = 2;

    /**
     * Transfer steps, the watchdog and the MAIN-thread subscriber all run on this looper, so
     * mData, mIndex and mDial are only touched on one thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel whichever watchdog is pending.
     */
    private final Runnable mTimeout = () -> fail("write timeout");
    private volatile boolean mInstalling;
    private volatile Object mObject;
    private volatile int mProgress;
    private byte[] mData;
    private int mIndex;
    private boolean mDial;

    public static OtaServiceImpl getInstance() {
        return INSTANCE;
    }

    private OtaServiceImpl() {
        // The singleton registers for write results once, for its whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isInstalling() {
        return mInstalling;
    }

    @Override
    public void setInstalling(boolean installing) {
        mInstalling = installing;
    }

    @Override
    public Object getObject() {
        return mObject;
    }

    @Override
    public int getProgress() {
        return mProgress;
    }

    @Override
    public void registerDfuLocalBroadCast(Context context) {
        LogUtils.d(TAG, "register progress receiver for " + context.getClass().getSimpleName());
    }

    @Override
    public void unRegisterLocalBroadCastReceiver(Context context) {
        LogUtils.d(TAG, "unregister progress receiver for " + context.getClass().getSimpleName());
    }

    /**
     * The three firmware entry points differ only in the log label. They pass no object, so mDial
     * is false and no dial broadcasts go out.
     */
    @Override
    public void startSiChe(Context context, String mac, String filePath) {
        transfer("SiChe " + mac, filePath, null);
    }

    @Override
    public void startC18(String filePath, String version) {
        transfer("C18", filePath, null);
    }

    @Override
    public void start(String mac, String bleName, String filePath, String version) {
        transfer("DFU " + bleName + " " + mac, filePath, null);
    }

    /** Sends a downloaded dial file; the events carry the dial. */
    public void startDial(Object dial, String filePath) {
        transfer("dial", filePath, dial);
    }

    @Override
    public void getC18Version() {
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().getDeviceInfoData());
    }

    private void transfer(String target, String filePath, Object dial) {
        mHandler.post(() -> {
            // A request made while another runs is refused with a failure event carrying the new
            // request's object. The running transfer's state is left untouched.
            if (mInstalling) {
                LogUtils.w(TAG, target + ": a transfer is already running");
                EventBus.getDefault().post(new OTAEvent("OTA失败", dial, 0));
                return;
            }
            mObject = dial;
            mDial = dial != null;
            mProgress = 0;
            try {
                mData = Files.readAllBytes(new File(filePath).toPath());
            } catch (Exception e) {
                LogUtils.e(TAG, target + ": package missing " + filePath);
                EventBus.getDefault().post(new OTAEvent("OTA失败", dial, 0));
                return;
            }
            if (!ServiceManager.getDeviceService().isConnected()) {
                EventBus.getDefault().post(new OTAEvent("OTA失败", dial, 0));
                return;
            }
            LogUtils.i(TAG, target + ": sending " + mData.length + " bytes");
            // Set only once the file is read and the link is up, so the early failures never leave
            // a transfer marked as running.
            mInstalling = true;
            mIndex = 0;
            dialState(0);
            EventBus.getDefault().post(new OTAEvent("开始OTA", dial, 0));
            send(BleOrderManager.getWatchService().otaStart(mDial ? TYPE_DIAL : TYPE_FIRMWARE,
                    mData.length, CommonUtil.crcTable(mData)));
        });
    }

    private void send(com.zenveria.commponent.module.ble.BleOrderModel order) {
        // Each send replaces the pending watchdog, so the 10 s limit applies to each step rather
        // than to the whole transfer.
        mHandler.removeCallbacks(mTimeout);
        mHandler.postDelayed(mTimeout, STEP_TIMEOUT);
        ServiceManager.getDeviceService().sendData(order);
    }

    private void sendNextPacket() {
        // The packet index picks the offset. For a 1,000-byte file, packets start at 0, 180 and so
        // on up to 900, and the sixth holds 100 bytes. Index 6 gives 1,080, which sends the end
        // order; an empty file goes straight to the end order.
        int from = mIndex * PACKET_SIZE;
        if (from >= mData.length) {
            send(BleOrderManager.getWatchService().otaEnd());
            return;
        }
        int to = Math.min(from + PACKET_SIZE, mData.length);
        byte[] packet = new byte[to - from];
        System.arraycopy(mData, from, packet, 0, packet.length);
        send(BleOrderManager.getWatchService().otaData(mIndex, packet));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleWriteResultEvent(BleWriteResultEvent event) {
        // Results that arrive after finish or fail, and results of other orders, are ignored, so
        // they cannot drive the chain.
        if (!mInstalling) {
            return;
        }
        String order = event.getDeviceOrder();
        if (!"OTA开始".equals(order) && !"OTA数据".equals(order) && !"OTA结束".equals(order)) {
            return;
        }
        // Any result type other than 1 counts as a failed write and ends the run.
        if (event.getType() != 1) {
            fail(order + " write failed");
            return;
        }
        switch (order) {
            case "OTA开始":
                sendNextPacket();
                break;
            case "OTA数据":
                // Progress counts acknowledged bytes. For a 1,000-byte file, after the first
                // packet 1*180*100/1000 gives 18, and after the sixth the value 108 is capped at
                // 100. The long cast keeps the product from overflowing int, and Math.max keeps
                // the divisor at least 1.
                mIndex++;
                int progress = (int) Math.min(100, (long) mIndex * PACKET_SIZE * 100 / Math.max(1, mData.length));
                // A progress event goes out only when the whole percentage changes.
                if (progress != mProgress) {
                    mProgress = progress;
                    dialState(1);
                    EventBus.getDefault().post(new OTAEvent("正在OTA", mObject, progress));
                }
                sendNextPacket();
                break;
            // Only the end order reaches this branch, and its acknowledgement completes the run.
            default:
                mHandler.removeCallbacks(mTimeout);
                finish();
                EventBus.getDefault().post(new OTAEvent("OTA成功", mObject, 100));
                break;
        }
    }

    private void fail(String reason) {
        LogUtils.e(TAG, "transfer failed: " + reason);
        mHandler.removeCallbacks(mTimeout);
        // The object and progress are read before finish, so the failure event reports how far the
        // run got.
        Object object = mObject;
        int progress = mProgress;
        finish();
        EventBus.getDefault().post(new OTAEvent("OTA失败", object, progress));
    }

    private void finish() {
        mInstalling = false;
        mData = null;
        dialState(2);
    }

    /** Tells DialUtil a dial install started (0), moved on (1) or ended (2). */
    private void dialState(int state) {
        if (!mDial) {
            return;
        }
        Intent intent = new Intent(DialUtil.ACTION_DIAL_INSTALL).putExtra(DialUtil.EXTRA_STATE, state);
        // Limited to this app's package, which matches DialUtil's non-exported receiver.
        intent.setPackage(BaseApplication.getContext().getPackageName());
        BaseApplication.getContext().sendBroadcast(intent);
    }
}
