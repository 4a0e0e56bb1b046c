/*
 * Runs an Alipay app payment and turns its result into app events. pay starts the blocking PayTask
 * call on a new thread and hands the result map to a static Handler as an ALIPAY_PAY_RESULT
 * message. The handler logs the result and reports an analytics event. For status "9000" it calls
 * paySuccess, and any other status posts PayEvent(2). paySuccess reads the pay type and order
 * number from the shared PayModel singleton, so that model must be filled before pay is called. It
 * then confirms the order with the server call for that type, whose callback posts the final
 * PayEvent.
 */
package com.zenveria.health.util.aliPay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.BasicResponse;
import com.zenveria.common.network.entity.PayModel;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.network.net.UserNet;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.event.PayEvent;
import com.zenveria.common.temp.event.RefreshUserInfoEvent;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.common.utils.UmengEventUtils;
import com.zenveria.common.work.IntegralTaskBiz;
import com.zenveria.commonui.utils.ResponseErrorUtils;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.temp.BleNet;
import com.zenveria.health.biz.AutoInstallBiz;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AliPayUtil {
    private static AliPayUtil instance;

    /**
     * The `what` code that tags result messages sent from the payment thread to the handler, and
     * the only code the handler acts on.
     */
    private static final int ALIPAY_PAY_RESULT = 1;

    private static final String TAG = "AliPayUtil";

    public static synchronized AliPayUtil getInstance() {
        if (instance == null) {
            instance = new AliPayUtil();
        }
        return instance;
    }

    /**
     * The Handler is built without an explicit Looper, so it binds to the Looper of the thread
     * that first loads this class. handleMessage, and therefore paySuccess and its server calls,
     * run there and not on the payment thread.
     */
    private static final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == ALIPAY_PAY_RESULT) {
                // msg.obj is the Map returned by payV2 in pay; PayResult wraps it to read the
                // status and the synchronous result text.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();

                LogUtils.i(TAG, "支付结果    resultInfo = " + resultInfo + "    resultStatus = " + resultStatus);

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    paySuccess(resultInfo);

                    //上报友盟事件
                    UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_PAY_SUCCESSFUL, 2);
                } else {
                    // Any status other than "9000" ends here with PayEvent(2) and no server call,
                    // so the order is never confirmed.
                    EventBus.getDefault().post(new PayEvent(2));

                    //上报友盟事件
                    UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_PAY_FAILED, 2);
                }
            }
            return false;
        }
    });

    /**
     * Returns without posting any PayEvent when payType is empty. A pay type that matches none of
     * the four cases also posts nothing, so listeners waiting for a PayEvent get no answer.
     */
    private static void paySuccess(String resultInfo) {
        String payType = PayModel.getInstance().getPayType();
        if (TextUtils.isEmpty(payType)) {
            return;
        }
        // The order number stored in PayModel is preferred. When it is empty, it is read from the
        // synchronous result JSON at alipay_trade_app_pay_response.out_trade_no. If parsing
        // throws, the value stays empty because it is reset just before the parse.
        String outTradeNo = PayModel.getInstance().getOrderNo();
        if (TextUtils.isEmpty(outTradeNo)) {
            try {
                outTradeNo = "";
                outTradeNo = new JSONObject(resultInfo).getJSONObject("alipay_trade_app_pay_response").getString("out_trade_no");
            } catch (JSONException e) {
            }
        }

        switch (payType) {
            case "VIP":

                // The integral task is marked done as soon as the status says success, before the
                // server has confirmed the VIP order.
                IntegralTaskBiz.integralTaskDone(14);

                // On server success the membership is saved, and a RefreshUserInfoEvent(1) is
                // posted only if a user is stored. Both success and failure post PayEvent(1), so a
                // VIP payment shows as successful even when server confirmation fails.
                BaseObserver<UserModel> baseObserver = new BaseObserver<UserModel>() {
                    @Override
                    public void onSuccess(UserModel model) {
                        UserDao.saveUserByVip(model);
                        // 刷新UI
                        if (UserDao.getUser() != null) {
                            EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                        }

                        EventBus.getDefault().post(new PayEvent(1));
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        EventBus.getDefault().post(new PayEvent(1));
                    }
                };
                new UserNet().membersPayed(outTradeNo, baseObserver);
                break;
            case "GUARDIAN":
                //如果是狗粮支付：不管成功和失败都不影响，直接返回支付成功
                BaseObserver<Object> baseObserverGuardian = new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        EventBus.getDefault().post(new PayEvent(1));
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        onSuccess(null);
                    }
                };

                new UserNet().guradPayCallback(outTradeNo, baseObserverGuardian);
                break;
            case "DIAL":
                // Unlike VIP and guardian orders, a failed dial sync shows the server error as a
                // toast and posts PayEvent(2). On success the dial model held in PayModel, if any,
                // is queued for install after the event is posted.
                BaseObserver<String> baseObserverDial = new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String model) {
                        EventBus.getDefault().post(new PayEvent(1));
                        DialModel dial = PayModel.getInstance().getDialModel();
                        if (dial != null) {
                            AutoInstallBiz.getInstance().enqueueDial(dial);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        String errorMsg = ResponseErrorUtils.getErrorMsg(code, msg);
                        ToastUtils.showToast(errorMsg);
                        EventBus.getDefault().post(new PayEvent(2));
                    }
                };
                new BleNet().syncOrder(outTradeNo, baseObserverDial);
                break;

            case "NOVEL":
                // On success the server's order id from getQwOrderId travels with PayEvent(1). On
                // failure the user sees a toast and PayEvent(2) is posted.
                BaseObserver<BasicResponse.SyncAppPayOrderData> appPayOrder = new BaseObserver<BasicResponse.SyncAppPayOrderData>() {
                    @Override
                    public void onSuccess(BasicResponse.SyncAppPayOrderData model) {
                        EventBus.getDefault().post(new PayEvent(1, model.getQwOrderId()));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        String errorMsg = ResponseErrorUtils.getErrorMsg(code, msg);
                        ToastUtils.showToast(errorMsg);
                        EventBus.getDefault().post(new PayEvent(2));
                    }
                };
                new UserNet().syncAppPayOrder(outTradeNo, appPayOrder);
                break;
        }
    }

    /**
     * activity is handed to PayTask, which shows the payment UI, and orderInfo is passed unchanged
     * to payV2. activity is dereferenced for the log line, so it must not be null.
     */
    public static void pay(final Activity activity, final String orderInfo) {
        LogUtils.i(TAG, "开始支付    activity = " + activity.getLocalClassName() + "    orderInfo = " + orderInfo);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.i(TAG, "支付请求开始");
                PayTask payTask = new PayTask(activity);
                // payV2 blocks until the payment flow ends, which is why it runs off the caller's
                // thread. The true flag asks the SDK to show its loading indicator.
                Map<String, String> result = payTask.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = ALIPAY_PAY_RESULT;
                msg.obj = result;
                // The result map goes back through the handler so the follow-up work runs on the
                // handler's thread and not on this worker thread.
                handler.sendMessage(msg);

                LogUtils.i(TAG, "支付请求结束");
            }
        };

        // Each call starts its own thread; the thread ends once the message is sent.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
