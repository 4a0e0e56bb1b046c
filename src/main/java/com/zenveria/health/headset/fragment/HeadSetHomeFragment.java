/*
 * Shows the headsets bound to the signed-in account as a one-column list, where each row opens
 * settings or can be unbound, reconnected or renamed. getRecordDeviceList fetches the list from
 * the server. On a non-empty success it replaces mRecordList and mirrors it into the local
 * database; on an error it falls back to that database copy. Every outcome then rebuilds the
 * adapter through loadDevice and switches between the empty and filled layouts through
 * showHeadphoneList. A callback set on the HeadPhoneBleManager singleton drives the connecting,
 * failure and success dialogs. EventBus events, registered in initData and unregistered in
 * onDestroy, trigger list reloads and row refreshes.
 */
package com.zenveria.health.headset.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.zenveria.common.base.BaseFragment;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.BaseResult;
import com.zenveria.common.network.entity.headset.HeadSetDeviceInfo;
import com.zenveria.common.permissions.PermissionGroup;
import com.zenveria.common.permissions.PermissionsManager;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.HeadSetDeviceDao;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.HeadSetDeviceModel;
import com.zenveria.common.temp.event.BleOrderEvent;
import com.zenveria.common.temp.event.BleResultEvent;
import com.zenveria.common.utils.BleUtils;
import com.zenveria.common.utils.ByteUtils;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.dialog.CommonBottomTipDialog;
import com.zenveria.commonui.dialog.HomeTopDialog;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commonui.viewHolder.GridLayoutItemDecoration;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.commponent.module.device.headset.HeadSetBleNet;
import com.zenveria.commponent.module.device.headset.SendCommand;
import com.zenveria.health.R;
import com.zenveria.health.databinding.FragmentHeadsetHomeBinding;
import com.zenveria.health.headset.activity.HeadSetSettingActivity;
import com.zenveria.health.headset.activity.ScanHeadSetDeviceActivity;
import com.zenveria.health.headset.adapter.BleHeadSetDeviceAdapter;
import com.zenveria.health.headset.dialog.ConnectHeadSetSuccessDialog;
import com.zenveria.health.headset.dialog.ReconnectionBottomTipDialog;
import com.zenveria.health.headset.utils.HeadPhoneBleManager;
import com.zenveria.health.headset.utils.HeadPhoneModuleUtils;
import com.zenveria.health.headset.utils.HeadPhoneSateDialogUtils;
import com.zenveria.health.remote.HeadPhoneConstants;
import com.zenveria.health.view.MainActivity;
import com.zenveria.health.view.dialog.EditHeadPhoneBleNameDialog;
import com.zenveria.health.view.user.login.ui.LoginActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeadSetHomeFragment extends BaseFragment<BaseViewModel, FragmentHeadsetHomeBinding> {

    /**
     * Kept as a field so a reconnect dialog still on screen can be dismissed before a new one is
     * built, and so a successful connection can close it.
     */
    private ReconnectionBottomTipDialog reConnectionTipDialog;
    private final String TAG = "HeadSetHomeFragment";
    private BleHeadSetDeviceAdapter bleHeadSetDeviceAdapter;
    private CommonBottomTipDialog commonBottomTipDialog;
    private ReconnectionBottomTipDialog delHeadPhoneDialog;
    /**
     * Backing data for the adapter. getRecordDeviceList reassigns this field rather than filling
     * the old list, which is why each such path calls loadDevice to build an adapter over the new
     * list.
     */
    public List<HeadSetDeviceInfo> mRecordList;

    @Override
    public void initData() {
        // Must exist before getRecordDeviceList runs, because that method calls size() on it
        // straight away.
        mRecordList = new ArrayList<>();

        // Registration is needed before any event can reach the two onBleEvent handlers. Because
        // one handler is sticky, a BleResultEvent posted earlier with postSticky would also be
        // delivered at this point.
        EventBus.getDefault().register(this);
        getRecordDeviceList();
    }

    private void showHeadphoneList() {
        // An empty list, whether the server returned none, the call failed with an empty database,
        // or a load is in progress, shows the no-data layout with its add-device button.
        if (mRecordList.size() > 0) {
            mBinding.llNotData.setVisibility(View.GONE);
            mBinding.llHaveData.setVisibility(View.VISIBLE);
        } else {
            mBinding.llNotData.setVisibility(View.VISIBLE);
            mBinding.llHaveData.setVisibility(View.GONE);
        }

    }

    public HeadSetHomeFragment() {
    }

    @Override
    public void initViews() {
        // A one-column grid with zero spacing behaves as a plain vertical list.
        mBinding.rcHeadset.setLayoutManager(new GridLayoutManager(mContext, 1));
        int spacing = 0;
        mBinding.rcHeadset.addItemDecoration(new GridLayoutItemDecoration(1, spacing, true));
        // 监听
        mBinding.ivHomeMore.setOnClickListener(this::onViewClicked);
        mBinding.clAddDevice.setOnClickListener(this::onViewClicked);
        mBinding.tvAddHeadphoneDevice.setOnClickListener(this::onViewClicked);
        // Connection progress reported by the manager is turned into dialogs on this page. Each
        // handler closes the current state dialog first so that only one is on screen.
        HeadPhoneBleManager.getInstance().setConnectBlueCallBack(new HeadPhoneBleManager.ConnectBlueCallBack() {
            @Override
            public void onHeadPhoneStartConnect() {
                HeadPhoneSateDialogUtils.getInstance().closeDialog();
                // Shows the state 1 dialog when a connection attempt begins.
                HeadPhoneSateDialogUtils.getInstance().showCurrentDialog(getContext(), getActivity(), 1);
            }

            @Override
            public void onHeadPhoneConnectSuccess(HeadSetDeviceInfo headSetDeviceModel) {
                LogUtils.d(TAG, "onHeadPhoneConnectSuccess:首页耳机连接成功>>>>>>>>>>>");
                // The list is emptied and then fetched again from the server, so a newly paired
                // headset appears without leaving the page.
                if (mRecordList.size() > 0) {
                    mRecordList.clear();
                }
                getRecordDeviceList();
                // Closes both the reconnect prompt and the connecting dialog before the success
                // dialog opens.
                HeadPhoneModuleUtils.getInstance().dismissReConnectDialog(reConnectionTipDialog);
                HeadPhoneSateDialogUtils.getInstance().closeDialog();
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_EAR_PAIR_SUCCESS_DIALOG);
                new ConnectHeadSetSuccessDialog(getContext(), headSetDeviceModel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new BleResultEvent("通知刷新设备连接状态"));
                        EventBus.getDefault().post(new BleOrderEvent("蓝牙耳机设置页连接成功"));
                    }
                }).showDialog();
            }

            @Override
            public void onHeadPhoneConnectFail(String devMac) {
                HeadPhoneSateDialogUtils.getInstance().closeDialog();
                // The failing MAC is stored before the state 3 dialog opens, so that dialog has
                // the address available.
                HeadPhoneSateDialogUtils.getInstance().setBleMac(devMac);
                HeadPhoneSateDialogUtils.getInstance().showCurrentDialog(getContext(),getActivity(), 3);
            }

            @Override
            public void onHeadPhoneDisConnect() {
                LogUtils.d(TAG, "onDisConnect:首页耳机断链>>>>>>>>>>>");
                HeadPhoneSateDialogUtils.getInstance().closeDialog();
                // Rebuilds the adapter over the current list without a network call, so the rows
                // can show the disconnected state.
                loadDevice();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the rows on return to this page, since connection states may have changed
        // while another screen was in front.
        if (bleHeadSetDeviceAdapter != null) {
            bleHeadSetDeviceAdapter.notifyDataSetChanged();
        }
        // Page-view tracking starts here and ends in onPause. The same pairing is repeated in
        // onHiddenChanged, because a fragment that is hidden or shown in its container gets no
        // pause or resume.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_EAR_HOME);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_EAR_HOME);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            PageEventManager.get().onPageEnd(PageEventConstants.PAGE_EAR_HOME);
        } else {
            PageEventManager.get().onPageStart(PageEventConstants.PAGE_EAR_HOME);
        }

    }

    /**
     * 加载已添加耳机设备
     */
    public void loadDevice() {

        try {
            // A new adapter is built on every call. Each callback reads the mRecordList field at
            // click time and indexes it by row position.
            bleHeadSetDeviceAdapter = new BleHeadSetDeviceAdapter(mContext, mRecordList, new BleHeadSetDeviceAdapter.OnHeadSetDeviceAdapterCallBack() {
                @Override
                public void onClickItem(int position) {
                    LogUtils.i(TAG,"-------position:"+mRecordList.get(position).toString());
                    //跳转页面
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("headset_device_info", mRecordList.get(position));
                    Navigator.INSTANCE.start(mContext, HeadSetSettingActivity.class, bundle);
                }
            }, new BleHeadSetDeviceAdapter.OnHeadDelSetDeviceCallBack() {
                @Override
                public void onDelItem(int position) {

                    // Only opens a confirmation dialog; the server unbind runs after the user
                    // confirms.
                    delHeadPhone(mRecordList.get(position));
                }
            }, new BleHeadSetDeviceAdapter.OnHeadReConnectSetDeviceCallBack() {
                @Override
                public void onReConnectItem(int position) {
                    // Does nothing if that headset is already connected, as the check in
                    // showReConnectDialog shows.
                    showReConnectDialog(mRecordList.get(position).getMac());
                }
            }, new BleHeadSetDeviceAdapter.OnHeadEdNameCallBack() {
                @Override
                public void onEdNameItem(int position) {
                    showEditBleNameDialog(getActivity(), mRecordList.get(position).getMac());
                }
            });
            mBinding.rcHeadset.setAdapter(bleHeadSetDeviceAdapter);
        } catch (Exception e) {
            // Any exception while the adapter is being built is caught here, so the user gets a
            // toast asking to add the device again instead of a crash.
            e.printStackTrace();
            Toast.makeText(getActivity(), "异常，请重新添加设备", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 编辑蓝牙名称更新页面
     *
     * @param mac 耳机蓝牙地址
     */
    public void showEditBleNameDialog(Activity activity, String mac) {
        EditHeadPhoneBleNameDialog dialog = new EditHeadPhoneBleNameDialog(activity, StringUtils.getString(R.string.headphone_the_ble_name_title)
                , StringUtils.getString(R.string.ke_21_8_25_9), null);

        dialog.setCallBack(new EditHeadPhoneBleNameDialog.OnCommonEditDialogCallBack() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(String name) {
                // An empty name is rejected with a toast, and the dialog stays open for another
                // try.
                if (name.isEmpty()) {
                    ToastUtils.showToast(StringUtils.getString(R.string.tip9));
                    return;
                }
                byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
                // The limit counts UTF-8 bytes, not characters. For example, 11 Chinese characters
                // take 3 bytes each, 33 in total, and are rejected, while 32 ASCII letters are
                // exactly 32 bytes and pass.
                if (bytes.length > 32) {
                    ToastUtils.showToast(StringUtils.getString(R.string.headphone_erro_the_ble_name));
                    return;
                }
                //判断连接状态
                if (ServiceManager.getDeviceService().isConnected(mac)) {
                    // The command is a fixed hex prefix, then the byte count in hex, then the name
                    // bytes in hex. For "AB", the count field encodes 2 and is followed by the hex
                    // of those two bytes.
                    String lengthStr = ByteUtils.byteToHex(bytes.length);
                    String bluName = ByteUtils.bytesToHexStr(bytes);
                    SendCommand.getInstance().sendCommand("55aa414249" + lengthStr + bluName);
                    // The name is saved locally, and the event is posted so that this fragment's
                    // own BleOrderEvent handler refreshes the rows.
                    HeadPhoneModuleUtils.getInstance().saveEdBleNameByMac(name);
                    EventBus.getDefault().post(new BleOrderEvent("修改蓝牙名称成功更新页面"));

                }
            }
        });
        dialog.show();
    }

    /**
     * 删除连接过的耳机设备
     */
    private void delHeadPhone(HeadSetDeviceInfo headSetDeviceInfo) {

        // A confirmation dialog placed mid-screen. Only confirming it triggers unBind; cancelling
        // does nothing.
        delHeadPhoneDialog = new ReconnectionBottomTipDialog(mContext, "", StringUtils.getString(R.string.headphone_find_unbind_dev),
                HeadSetSettingActivity.UN_BIND_ARR, HeadPhoneConstants.HEAD_PHONE_DIALOG_LOCATION_MIDDLE);

        delHeadPhoneDialog.setCallBack(new ReconnectionBottomTipDialog.OnCommonBottomTipDialogCallBack() {
            @Override
            public void onSuccess() {
                String headset_sn = headSetDeviceInfo.getSn();
                String mac = headSetDeviceInfo.getMac();

                LogUtils.i(TAG,"headset_sn:"+headset_sn);
                LogUtils.i(TAG,"mac:"+mac);
                unBind(headset_sn, mac);
            }

            @Override
            public void onFail() {

            }
        });
        delHeadPhoneDialog.show();
    }

    /**
     * 解除绑定
     */
    public void unBind(String headset_sn, String mac) {
        HeadSetBleNet unBind = new HeadSetBleNet();
        // The server unbind must succeed before any local state changes. On error, the stored BLE
        // data, the connection and the database row are all left as they were, and a toast is
        // shown.
        unBind.unBoundHeadSetDevice(headset_sn, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                LogUtils.i(TAG,"onSuccess");
                // After success: clear the stored BLE data for this MAC, disconnect it, post the
                // event that makes onBleEvent reload the list from the server, and then delete the
                // local database row.
                HeadPhoneModuleUtils.getInstance().clearBle(mac);
                ServiceManager.getDeviceService().disconnectDevice(mac);
                EventBus.getDefault().post(new BleResultEvent("通知更新连接记录列表"));

                HeadSetDeviceDao.removeDevice(mac);

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                LogUtils.i(TAG,"onFail");
                Toast.makeText(mContext, "解除绑定失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 重连耳机
     *
     * @param bleMac 耳机蓝牙地址
     */
    private void showReConnectDialog(String bleMac) {
        //判断连接状态
        if (!ServiceManager.getDeviceService().isConnected(bleMac)) {
            // Reached only when the headset is not connected. Any reconnect dialog already shown
            // is dismissed first, so a single instance stays in the field.
            if (reConnectionTipDialog != null) {
                reConnectionTipDialog.dismiss();
            }
            reConnectionTipDialog = new ReconnectionBottomTipDialog(getContext(), "", StringUtils.getString(R.string.headphone_reconnect_content),
                    HeadSetSettingActivity.RE_CONNECT_ARR, HeadPhoneConstants.HEAD_PHONE_DIALOG_LOCATION_MIDDLE);

            reConnectionTipDialog.setCallBack(new ReconnectionBottomTipDialog.OnCommonBottomTipDialogCallBack() {


                @Override
                public void onSuccess() {
                    // Guards against a row without a MAC before any Bluetooth work starts.
                    if (TextUtils.isEmpty(bleMac)) {
                        LogUtils.i(TAG,"headSetDeviceInfo==null");
                        return;
                    }
                    if (!BleUtils.isSupportBle()) {
                        ToastUtils.showToast(StringUtils.getString(R.string.tip14));
                        return;
                    }

                    // Without BLE permission only a toast is shown. If Bluetooth is off, the code
                    // tries to turn it on and returns either way, so the user has to confirm again
                    // before connectDevice runs.
                    if (PermissionsManager.checkPermission(PermissionGroup.BLE_PERMISSIONS)) {
                        if (!BleUtils.isBlueEnable()) {
                            if (!BleUtils.openBle(mContext)) {
                                ToastUtils.showToast(mContext.getString(R.string.device_not_open_tip));
                            }
                            return;
                        }
                        ServiceManager.getDeviceService().connectDevice(bleMac);

                    } else {
                        ToastUtils.showToast("permission denied");
                    }
                }

                @Override
                public void onFail() {

                }
            });
            reConnectionTipDialog.show();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Routes the three click listeners set in initViews. The menu icon opens the top menu, and
        // both add-device views start the scan flow and log an analytics event.
        if (id == R.id.ivHomeMore) {
            rightTitleMenu();
        } else if (id == R.id.cl_add_device || id == R.id.tv_add_headphone_device) {
            scanDevice();
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_EAR_HOME_ADD_DEVICE);
        }
    }

    public void rightTitleMenu() {
        List<HomeTopDialog.MenuBean> list = new ArrayList<>();

        // The order of the menu items fixes the option indexes used below: 0 is add device and 1
        // is switch to watch.
        HomeTopDialog.MenuBean headSetDev = new HomeTopDialog.MenuBean(StringUtils.getString(R.string.device_tianjiashebei), R.drawable.icon_dialog_add);
        list.add(headSetDev);
        HomeTopDialog.MenuBean switchToWatch = new HomeTopDialog.MenuBean(StringUtils.getString(R.string.headphone_switch_to_watch), R.drawable.icon_dialog_switch);
        list.add(switchToWatch);

        HomeTopDialog topDialog = new HomeTopDialog(mContext, list, new HomeTopDialog.OnHomeTopDialogCallBack() {
            @Override
            public void onItemClick(int option) {
                switch (option) {
                    case 0:
                        scanDevice();
                        break;
                    case 1:
                        String[] bleArr = {StringUtils.getString(R.string.help_quxiao), StringUtils.getString(R.string.qinyou_queding)};
                        CommonBottomTipDialog commonBottomTipDialog = new CommonBottomTipDialog(mContext, "",
                                StringUtils.getString(R.string.headphone_switch_to_watch_hint),
                                bleArr);
                        commonBottomTipDialog.setCallBack(new CommonBottomTipDialog.OnCommonBottomTipDialogCallBack() {

                            @Override
                            public void onFail() {
                                commonBottomTipDialog.dismiss();
                            }

                            @Override
                            public void onSuccess() {
                                // Confirming the switch clears the headset-mode flag, disconnects
                                // through the no-argument disconnectDevice call, opens
                                // MainActivity and finishes the host activity.
                                AppConfigManager.setHeadset(Boolean.FALSE);
                                ServiceManager.getDeviceService().disconnectDevice();
                                Navigator.INSTANCE.start(mContext, MainActivity.class);
                                getActivity().finish();
                            }
                        });
                        commonBottomTipDialog.show();
                        break;
                }

            }
        });
        topDialog.showMenuDialog();
    }

    public void scanDevice() {
        // Checks run in a fixed order, and each failure stops the flow. Not logged in opens the
        // login screen. Location services off opens the type 3 dialog that leads to location
        // settings. After that come the BLE support check, then the permission check, then the
        // Bluetooth-enabled check.
        if (!UserDao.hasLogin()) {
            Navigator.INSTANCE.start(mContext, LoginActivity.class);
            return;
        }

        if (!CommonUtil.isOpenGPS(mContext)) {
            String[] bleArr = {StringUtils.getString(R.string.tip40), StringUtils.getString(R.string.tip33)};
            showCommonBottomTipDialog(StringUtils.getString(R.string.tip32), StringUtils.getString(R.string.tip_0925_1), bleArr, 3, null);
            return;
        }

        if (!BleUtils.isSupportBle()) {
            ToastUtils.showToast(StringUtils.getString(R.string.tip14));
            return;
        }

        if (PermissionsManager.checkPermission(PermissionGroup.BLE_PERMISSIONS)) {
            if (!BleUtils.isBlueEnable()) {
                // If Bluetooth cannot be turned on, a toast is shown. Either way the method
                // returns, so the scan screen opens only on a later tap.
                if (!BleUtils.openBle(mContext)) {
                    ToastUtils.showToast(mContext.getString(R.string.device_not_open_tip));
                }
                return;
            }
            Navigator.INSTANCE.start(mContext, ScanHeadSetDeviceActivity.class);
        } else {
            ToastUtils.showToast("permission denied");
        }
    }


    /**
     * 显示底部对话框，类型 3 跳转定位设置
     */
    public void showCommonBottomTipDialog(String title, String hintStr, String[] textArr, int type, Object obj) {
        // Any dialog still on screen is dismissed before the field is replaced, so only one is
        // visible at a time.
        if (commonBottomTipDialog != null) {
            commonBottomTipDialog.dismiss();
        }

        commonBottomTipDialog = new CommonBottomTipDialog(mContext, title, hintStr, textArr);
        commonBottomTipDialog.setCallBack(new CommonBottomTipDialog.OnCommonBottomTipDialogCallBack() {
            @Override
            public void onSuccess() {
                // Only type 3 acts on confirm, by opening the system location settings. For any
                // other type, confirm does nothing.
                if (type == 3) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 10006);
                }
            }

            @Override
            public void onFail() {

            }
        });
        commonBottomTipDialog.show();
    }

    /**
     * 获取账号已绑定的耳机设备记录列表
     */
    public void getRecordDeviceList() {
        // The list is emptied before the request, so it stays empty until the response or the
        // error callback assigns a new one. The adapter shows this list, so its rows go too.
        if (mRecordList.size() > 0) {
            mRecordList.clear();
        }
        if (bleHeadSetDeviceAdapter != null) {
            bleHeadSetDeviceAdapter.notifyDataSetChanged();
        }
        HeadSetBleNet recordDevice = new HeadSetBleNet();

        recordDevice.getRecordDeviceList(new BaseObserver<List<HeadSetDeviceInfo>>() {

            @Override
            public void onNext(BaseResult<List<HeadSetDeviceInfo>> t) {
                // Only a successful response with a non-empty list replaces mRecordList and
                // rewrites the database.
                if (t.isSuccess() && !CollectionUtils.isEmpty(t.data())) {
                    mRecordList = t.data();
                    // The whole table is cleared before the re-insert, so the database mirrors the
                    // server exactly and unbound headsets don't linger in the offline copy.
                    HeadSetDeviceDao.removeAllDevice();
                    for (int i = 0; i < mRecordList.size(); i++) {
                        //同步到本地数据库
                        HeadSetDeviceModel headSetDeviceModel = new HeadSetDeviceModel();
                        // Copies the name, MAC, serial number and the three image URLs from each
                        // server record into a database row.
                        headSetDeviceModel.setDeviceName(mRecordList.get(i).getBluetoothName());
                        headSetDeviceModel.setDeviceMac(mRecordList.get(i).getMac());
                        headSetDeviceModel.setHeadset_sn(mRecordList.get(i).getSn());
                        headSetDeviceModel.setMainImg(mRecordList.get(i).getMainImg());
                        headSetDeviceModel.setBoxImg(mRecordList.get(i).getBoxImg());
                        headSetDeviceModel.setEntiretyImg(mRecordList.get(i).getEntiretyImg());
                        HeadSetDeviceDao.addHeadSetDevice(headSetDeviceModel);
                    }
                    loadDevice();
                    showHeadphoneList();
                } else {
                    LogUtils.i(TAG,"getRecordDeviceList 云测没有连接列表");
                    // An unsuccessful or empty response shows an empty list but leaves the
                    // database unchanged, so the onError fallback can still use the last synced
                    // rows.
                    mRecordList = new ArrayList<>();
                    loadDevice();
                    showHeadphoneList();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure falls back to the database copy written by the last successful
                // sync.
                mRecordList = HeadPhoneModuleUtils.getInstance().toHeadSetDevsBackFromDb();
                loadDevice();
                showHeadphoneList();
            }


        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG,"onDestroy");
        // Pairs with the registration in initData, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBleEvent(BleResultEvent event) {
        LogUtils.i(TAG,"消息处理指令：" + event.getType());
        // Only the list-update type is handled. unBind posts it after a successful unbind, and it
        // causes a full reload from the server.
        switch (event.getType()) {
            case "通知更新连接记录列表":
                getRecordDeviceList();
                break;
        }
    }


    /**
     * 事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleEvent(BleOrderEvent bleOrderEvent) {
        switch (bleOrderEvent.getType()) {
            case "修改蓝牙名称成功更新页面":
                // Refreshes the rows after showEditBleNameDialog has saved a new name. The other
                // two types are only logged.
                bleHeadSetDeviceAdapter.notifyDataSetChanged();
                break;
            case "修改蓝牙名称成功":
                LogUtils.i(TAG,"蓝牙名称成功");
                break;
            case "修改蓝牙名称失败":
                LogUtils.i(TAG,"蓝牙名称失败");
                break;
        }
    }
}
