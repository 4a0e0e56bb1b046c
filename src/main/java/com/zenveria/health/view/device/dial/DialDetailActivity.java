/*
 * Shows one watch dial's details and drives its purchase and install; the dial id and device mac
 * come from the intent. loadData fetches the DialModel and copies the OTA service's progress when
 * that same dial is already installing. showDialView then picks the button state from type, VIP
 * status, local file, progress and isInstall. Pay-method choices from PayTypeDialog start Alipay,
 * WeChat, PayPal or the exchange-code screen, and results return as a PayEvent on EventBus.
 * DownLoadEvent and OTAEvent update progress, and initData's EventBus and device-state
 * registrations are undone in onDestroy.
 */
package com.zenveria.health.view.device.dial;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.BasicResponse;
import com.zenveria.common.network.entity.PayModel;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.permissions.PermissionsManager;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.temp.event.DownLoadEvent;
import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.common.temp.event.PayEvent;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.commponent.module.device.DeviceStateListener;
import com.zenveria.commponent.module.device.work.DialUtil;
import com.zenveria.commponent.module.temp.BleNet;
import com.zenveria.feature.user.exchangeCode.DialExchangeActivity;
import com.zenveria.feature.user.order.MyOrderActivity;
import com.zenveria.health.R;
import com.zenveria.health.biz.AutoInstallBiz;
import com.zenveria.health.databinding.ActivityDialdetailBinding;
import com.zenveria.health.util.aliPay.AliPayUtil;
import com.zenveria.health.view.MainActivity;
import com.zenveria.health.view.PaypalCheckActivity;
import com.zenveria.health.view.dialog.PayFailDialog;
import com.zenveria.health.view.dialog.PayTypeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the PayTypeDialog callback so the dialog opened from the install button reports the
 * chosen payment method back to this screen.
 */
public class DialDetailActivity extends BaseActivity<BaseViewModel, ActivityDialdetailBinding> implements PayTypeDialog.OnPayTypeDialogCallBack {

    private static final String TAG = "DialDetailActivity";
    /**
     * Null until loadData succeeds; the click handler, the event handlers and onBackPressed all
     * check for null before using it.
     */
    private DialModel dialModel;
    private String id;//表盘id
    private String mac;//设备mac
    /**
     * Becomes true only on an OTA success event; for non-paid dials it makes showDialView draw a
     * grey, unclickable installed button.
     */
    private boolean isInstall = false;
    /**
     * Name of the opening screen, read only by onBackPressed to decide whether leaving may be
     * blocked.
     */
    private String fromClass;

    /**
     * Any device state other than connected sends the user to MainActivity and closes this screen.
     */
    private final DeviceStateListener mStateListener = state -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            Navigator.INSTANCE.start(context, MainActivity.class);
            finish();
        }
    };

    @Override
    protected void initData() {
        // Subscribes to download, OTA and pay events for this screen's lifetime.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        mac = getIntent().getStringExtra("mac");
        fromClass = getIntent().getStringExtra("fromClass");
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        // The DialUtil receiver is only registered when this device-support check passes;
        // onDestroy repeats the same check before unregistering.
        if (DeviceDao.isSupport(123)) {
            DialUtil.getInstance().registerLocalBroadCastReceiver(this);
        }
    }


    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.transp));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip80));
        mBinding.tv1.setText(StringUtils.getString(R.string.tip78));
        mBinding.tv2.setText(StringUtils.getString(R.string.tip79));
        initListener();
    }

    @Override
    protected void loadData() {
        BleNet net = new BleNet();
        net.getDialdescById(id, mac, new BaseObserver<DialModel>() {
            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(DialModel model) {
                dialModel = model;
                dialModel.setMac(mac);
                // The OTA service exposes the object it is transferring, which may not be a dial.
                // If it is this dial and still installing, its progress is kept, so reopening the
                // page mid-install shows the bar. Example: the OTA object is dial 57 at 40%; the
                // page for 57 gets 40, the page for 58 gets -1 (idle).
                Object object = ServiceManager.getOtaService().getObject();
                int currentId = 0;
                if (object instanceof DialModel) {
                    currentId = ((DialModel) object).getId();
                }
                if (currentId == dialModel.getId() && ServiceManager.getOtaService().isInstalling()) {
                    dialModel.setProgress(ServiceManager.getOtaService().getProgress());
                } else {
                    dialModel.setProgress(-1);
                }
                showDialView();
            }
        });
    }

    protected void initListener() {
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickMenu() {

            }
        });

        mBinding.btnInstall.setOnClickListener(view -> {
            // Taps before the dial has loaded do nothing.
            if (dialModel == null) return;

            PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
                @Override
                public void onGranted() {
                    // 没有购买的情况
                    if (dialModel.getType() == 2 && !UserDao.isVip()) {
                        PayTypeDialog.showPayTypeDialog(context, dialModel, DialDetailActivity.this);
                        //bi  收费的
                        PageEventManager.get().onEventMessage(
                                PageEventConstants.EVENT_DIAL_DETAIL_TOLL,
                                String.valueOf(dialModel.getId()));
                    } else {
                        // Download and install run elsewhere; this screen only learns of progress
                        // through the DownLoadEvent and OTAEvent handlers.
                        AutoInstallBiz.getInstance().enqueueDial(dialModel);
                        //bi   免费的
                        PageEventManager.get().onEventMessage(
                                PageEventConstants.EVENT_DIAL_DETAIL_FREE,
                                String.valueOf(dialModel.getId()));
                    }
                }

                @Override
                public void onDenied() {
                    LogUtils.w(TAG, "btnInstall no permissions");
                    CommonTipDialog.showPermissionsTip(context, null);
                }
            });



        });
    }

    /**
     * 支付宝支付回调
     */
    @Override
    public void aliPay(DialModel dialModel) {
        BleNet net = new BleNet();
        net.aliPay(dialModel, new BaseObserver<String>() {
            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(String orderInfo) {
                AliPayUtil.getInstance();
                // The order string from the server is handed to the Alipay helper together with
                // this activity.
                AliPayUtil.pay(DialDetailActivity.this, orderInfo);
            }
        });
    }

    @Override
    public void googlePay(DialModel dialModel) {

    }

    /**
     * 微信支付回调
     */
    @Override
    public void weChatPay(DialModel dialModel) {
        BleNet net = new BleNet();
        net.weChatAppPay(dialModel, new BaseObserver<PayReq>() {
            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(PayReq payReq) {
                // Creates and registers the WeChat API, then sends the PayReq built by the server.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                msgApi.sendReq(payReq);
            }
        });
    }

    @Override
    public void paypal(DialModel dialModel) {
        BleNet net = new BleNet();
        net.paypal(dialModel, new BaseObserver<BasicResponse.PaypalResponse>() {
            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(BasicResponse.PaypalResponse paypalResponse) {
                // Opens the PayPal check screen with the payment link and order number from the
                // server response.
                PaypalCheckActivity.pay(DialDetailActivity.this,paypalResponse.getPayHref(), paypalResponse.getOrderNo());
            }
        });
    }

    @Override
    public void redemptionCode(DialModel dialModel) {
        Intent intent = new Intent(this, DialExchangeActivity.class);
        // Passes exchange type 1 and the whole dial to the exchange-code screen.
        intent.putExtra("exchange_type", 1);
        intent.putExtra("DialModel", dialModel);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent event) {
        // Ignores events that arrive before the dial has loaded or that belong to another dial.
        if (dialModel == null || event.getDialModel().getId() != dialModel.getId()) return;
        switch (event.getType()) {
            case "下载成功"://下载成功，修改下载状态
            case "下载失败"://下载失败
                // Both outcomes reset progress to -1, so showDialView leaves the progress view and
                // picks a button state again. After a successful download, the local-file check
                // can then show the install label.
                dialModel.setProgress(-1);
                break;
            case "下载进度"://下载进度
                dialModel.setProgress(event.getProgress());
                break;
        }
        showDialView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        if (dialModel == null) return;
        // OTA events carrying anything other than a DialModel are ignored.
        if (event.getObject() == null || !(event.getObject() instanceof DialModel)) return;

        DialModel object = (DialModel) event.getObject();
        if (dialModel.getId() != object.getId()) return;

        switch (event.getType()) {
            case "开始OTA":
                // OTA progress is only drawn, not stored in dialModel. A later showDialView call
                // redraws from dialModel's own progress, which is -1 unless a download is running.
                setProgress(StringUtils.getString(R.string.tip75), 0);
                break;
            case "正在OTA":
                setProgress(StringUtils.getString(R.string.tip75), event.getProgress());
                break;
            case "OTA成功"://升级成功，修改默认表盘
                // Set before showDialView so the non-paid branch can show the installed state. A
                // dial still typed 2 takes the paid branch, which ignores this flag.
                isInstall = true;
                dialModel.setProgress(-1);
                dialModel.setIsStep(1);//设置成使用
                showDialView();

                PageEventManager.get().onEventMessage(
                        PageEventConstants.EVENT_DIAL_SUCCESS,
                        String.valueOf(dialModel.getId()));
                break;
            case "OTA失败"://安装失败
                dialModel.setProgress(-1);
                showDialView();

                PageEventManager.get().onEventMessage(
                        PageEventConstants.EVENT_DIAL_FAIL,
                        String.valueOf(dialModel.getId()));
                break;
        }
    }

    /**
     * Order of checks: any progress other than -1 wins and shows the bar. Otherwise paid dials
     * show a VIP label or a price, and other dials show installed, downloaded, VIP or default
     * labels in that priority.
     */
    private void showDialView() {
        ImageUtil.load(this, dialModel.getImgUrl(), mBinding.ivImage);
        mBinding.tvDialName.setText(dialModel.getName());
        // Paid dials join two strings with two spaces; all others get a single label.
        mBinding.tvLabel1.setText(dialModel.getType() == 2 ? StringUtils.getString(R.string.tip86) + "  " + StringUtils.getString(R.string.tip_21_0623_03) : StringUtils.getString(R.string.tip82));//会员表盘免费
        mBinding.tvLabel2.setText(CommonUtil.Kb2Mb(dialModel.getFileSize()));
        mBinding.tvLabel3.setText(String.format("%s%s", dialModel.getDownNum(), StringUtils.getString(R.string.tip88)));

        //进度不为-1时，显示进度条
        if (dialModel.getProgress() != -1) {
            // Download progress uses the tip85 text, while OTA progress in onOTAEvent uses tip75.
            setProgress(StringUtils.getString(R.string.tip85), dialModel.getProgress());
            return;
        }

        if (dialModel.getType() == 2) {//收费表盘
            mBinding.mProgressBar.setVisibility(View.GONE);
            // Chinese locale shows getPrice in yuan, others getDollar in dollars, with two
            // decimals; a price of 6 gives "￥ 6.00".
            if (UserDao.isVip()) {
                //会员用户
                mBinding.btnInstall.setText(StringUtils.getString(R.string.tip_21_0623_03));
            } else
                mBinding.btnInstall.setText(CommonUtil.isZh() ? String.format("￥ %.2f", dialModel.getPrice()) : String.format("＄ %.2f", dialModel.getDollar()));
            mBinding.btnInstall.setTextColor(context.getResources().getColor(R.color.white));
            mBinding.btnInstall.setBackgroundResource(R.drawable.shape_ec7445_r12);
        } else {
            if (isInstall) {
                mBinding.mProgressBar.setVisibility(View.GONE);
                mBinding.btnInstall.setText(StringUtils.getString(R.string.tip77));
                mBinding.btnInstall.setTextColor(getResources().getColor(R.color.color_cccccc));
                mBinding.btnInstall.setBackgroundResource(R.drawable.shape_gray_r12);
                // No branch sets the button clickable again, so once installed it stays disabled
                // while this screen lives.
                mBinding.btnInstall.setClickable(false);
            } else {
                // A dial file already on disk gets the tip56 label instead of the VIP or default
                // download label.
                if (FileUtils.isFileExists(dialModel.getFilePath())) {
                    mBinding.mProgressBar.setVisibility(View.GONE);
                    mBinding.btnInstall.setText(StringUtils.getString(R.string.tip56));
                    mBinding.btnInstall.setTextColor(getResources().getColor(R.color.white));
                    mBinding.btnInstall.setBackgroundResource(R.drawable.shape_ec7445_r12);
                } else {
                    if (UserDao.isVip()) {
                        //会员用户
                        mBinding.mProgressBar.setVisibility(View.GONE);
                        mBinding.btnInstall.setText(StringUtils.getString(R.string.tip_21_0623_03));
                        mBinding.btnInstall.setTextColor(context.getResources().getColor(R.color.white));
                        mBinding.btnInstall.setBackgroundResource(R.drawable.shape_ec7445_r12);
                    } else {
                        mBinding.mProgressBar.setVisibility(View.GONE);
                        mBinding.btnInstall.setText(StringUtils.getString(R.string.tip76));
                        mBinding.btnInstall.setTextColor(context.getResources().getColor(R.color.white));
                        mBinding.btnInstall.setBackgroundResource(R.drawable.shape_ec7445_r12);
                    }
                }
            }
        }
    }

    /**
     * Shows the bar and writes the label as text, "...", percent; tip75 at 35 gives that text
     * followed by "...35%".
     */
    public void setProgress(String text, int progress) {
        mBinding.mProgressBar.setVisibility(View.VISIBLE);
        mBinding.mProgressBar.setProgress(progress);
        mBinding.btnInstall.setText(text + "..." + progress + "%");
        mBinding.btnInstall.setBackgroundResource(R.drawable.shape_bg_transparent_line_ec7445_r12);
        mBinding.btnInstall.setTextColor(getResources().getColor(R.color.color_3ede69));
    }

    @Override
    public void onBackPressed() {
        // Back is blocked only when the dial has loaded, the caller is one of these four screens
        // and DialUtil reports it has started. Other callers can always leave.
        if (dialModel != null && !TextUtils.isEmpty(fromClass) && (fromClass.equals("DeviceHomeFragment")
                || fromClass.equals("DialHotFragment") || fromClass.equals("MineDialFragment")
                || fromClass.equals("DialTypeActivity"))) {
            if (DialUtil.getInstance().isStart()) {
                ToastUtils.showToast(StringUtils.getString(R.string.tip_1102_1));
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
        if (DeviceDao.isSupport(123))
            DialUtil.getInstance().unRegisterLocalBroadCastReceiver(this);
        // Runs on every destroy, whether or not the receiver was registered.
        DialUtil.getInstance().setStart();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Types 1 and 3 count as purchase success; any other type opens the pay-failure dialog.
        if (event.getType() == 1 || event.getType() == 3) {
            //购买成功，界面显示为已购买
            if (event.getType() == 1) {
                if (dialModel != null) {
                    PageEventManager.get().onEventMessage(
                            PageEventConstants.EVENT_DIAL_PAY_SUCCESS,
                            String.valueOf(dialModel.getPrice()));
                }
                // When the paid dial id matches this dial, it is marked type 1 locally so the paid
                // branch no longer applies. Otherwise, or if the dial never loaded, the page
                // reloads it from the server.
                if (dialModel != null && PayModel.getInstance().getPayDialId() == dialModel.getId()) {
                    dialModel.setType(1);
                    showDialView();
                } else {
                    loadData();
                }
            } else if (event.getType() == 3) {
                //购买成功后直接加入安装队列
                if (dialModel != null) {
                    // Type 3 also marks the dial as bought and then queues it for install right
                    // away.
                    dialModel.setType(1);
                    showDialView();
                    AutoInstallBiz.getInstance().enqueueDial(dialModel);
                } else {
                    loadData();
                }
            }
        } else {
            // The failure dialog's only action here opens the user's order list.
            new PayFailDialog(DialDetailActivity.this, new PayFailDialog.OnPayFailCallBack() {
                @Override
                public void toSeeOrder(Activity activity) {
                    Navigator.INSTANCE.start(context, MyOrderActivity.class);
                }
            }).show();
        }
    }
}
