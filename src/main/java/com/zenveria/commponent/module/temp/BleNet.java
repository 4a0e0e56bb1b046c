/*
 * Wraps the device and payment Retrofit services. Every public method builds its parameters and
 * hands the resulting Observable to run, which applies NetworkScheduler's transformer and
 * subscribes the caller's observer. Request maps are flat string maps made by body, so numbers and
 * booleans travel as their String.valueOf text. The three dial-purchase methods share one order
 * body, and on success they record the order in the shared PayModel singleton before passing the
 * payment payload on. syncOrder takes an order number back from the caller.
 */
package com.zenveria.commponent.module.temp;

import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.NetworkScheduler;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.network.api.DeviceService;
import com.zenveria.common.network.api.WearFitService;
import com.zenveria.common.network.entity.BasicResponse;
import com.zenveria.common.network.entity.PayModel;
import com.zenveria.common.network.entity.PayOrderModel;
import com.zenveria.common.network.entity.device.DialMarketShowListModel;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.network.entity.mine.ApplicationModel;
import com.zenveria.common.network.entity.other.DeviceUpdataModel;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Watch, dial and dial-order requests delivered to a BaseObserver on the main thread. Creating a
 * dial order fills PayModel, which the payment result handlers read.
 */
public class BleNet {
    /**
     * Sent as payType in every dial order and also stored in PayModel as the pay type.
     */
    public static final String PAY_DIAL = "DIAL";

    /**
     * Used by getDeviceUpdate in place of a BaseObserver; it receives the observer's onSuccess and
     * onFail arguments unchanged.
     */
    public interface OnGetDeviceUpdataCallBack {
        void onFail(int code, String msg);

        void onSuccess(DeviceUpdataModel model);
    }

    /**
     * Fetched on every call rather than cached, so each request uses whatever instance
     * RetrofitManager holds at that moment.
     */
    private static DeviceService device() {
        return RetrofitManager.Companion.getInstance().apiDevice();
    }

    private static WearFitService pay() {
        return RetrofitManager.Companion.getInstance().apiWakePay();
    }

    /**
     * BaseObserver<T> subscribes to a stream of BasicResponse<T>, so the unwrapping happens inside
     * it and onSuccess gets the inner T.
     */
    private static <T> void run(Observable<BasicResponse<T>> call, BaseObserver<T> observer) {
        call.compose(NetworkScheduler.INSTANCE.<BasicResponse<T>>compose()).subscribe(observer);
    }

    /**
     * Arguments are read as key, value, key, value. The loop stops when fewer than two remain, so
     * an odd trailing key is dropped, and a repeated key keeps its last value. Example: body("a",
     * "1", "b") gives {a=1}.
     */
    private static Map<String, String> body(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    public void bindDevice(DeviceModel model, String license, BaseObserver<String> observer) {
        run(device().bindDevice(body("mac", model.getMac(), "bluetoothName", model.getBluetoothName(),
                "name", model.getName(), "code", model.getCode(), "version", model.getVersion(), "license", license)), observer);
    }

    public void untieDevice(String bluetoothName, String mac, String code, String version, BaseObserver<String> observer) {
        run(device().untieDevice(body("bluetoothName", bluetoothName, "mac", mac, "code", code, "version", version)), observer);
    }

    public void getUserDeviceList(BaseObserver<List<DeviceModel>> observer) {
        run(device().getUserDeviceList(), observer);
    }

    /**
     * bandVersionCode is sent as decimal text and isOta as "true" or "false"; the anonymous
     * observer only forwards both outcomes to callBack.
     */
    public void getDeviceUpdate(DeviceInfoModel info, boolean isOta, OnGetDeviceUpdataCallBack callBack) {
        run(device().getDeviceUpdate(body("mac", info.getMac(), "bandVersionCode", String.valueOf(info.getBandVersionCode()),
                "otaVersionCode", info.getOtaVersionCode(), "isOta", String.valueOf(isOta))), new BaseObserver<DeviceUpdataModel>() {
            @Override
            public void onSuccess(DeviceUpdataModel model) {
                callBack.onSuccess(model);
            }

            @Override
            public void onFail(int code, String msg) {
                callBack.onFail(code, msg);
            }
        });
    }

    /**
     * Uses the watch's stored band version when DeviceInfoDao has a record for this MAC, otherwise
     * "0". The phone's current language code, such as "en", and the Bluetooth name are sent with
     * it.
     */
    public void getDialShow(DeviceModel model, BaseObserver<List<DialModel>> observer) {
        DeviceInfoModel info = DeviceInfoDao.getDeviceInfoModel(model.getMac());
        String versionCode = info == null ? "0" : String.valueOf(info.getBandVersionCode());
        run(device().getDialShow(Locale.getDefault().getLanguage(), versionCode, model.getBluetoothName()), observer);
    }

    public void getDialMarketShowList(String code, String device, String mac, BaseObserver<DialMarketShowListModel> observer) {
        run(device().getDialMarketShowList(code, device, mac), observer);
    }

    public void getDialdescById(String id, String mac, BaseObserver<DialModel> observer) {
        run(device().getDialdescById(id, mac), observer);
    }

    /**
     * price is sent as float text, so 9.9f becomes "9.9" and 0f becomes "0.0".
     */
    public void installDial(int deviceType, int id, int equipmentId, String mac, float price, int sourceType, BaseObserver<String> observer) {
        run(device().installDial(body("deviceType", String.valueOf(deviceType), "id", String.valueOf(id),
                "equipmentId", String.valueOf(equipmentId), "mac", mac, "price", String.valueOf(price),
                "sourceType", String.valueOf(sourceType))), observer);
    }

    public void getApplicationMarketList(String code, String bluetoothName, BaseObserver<List<ApplicationModel>> observer) {
        run(device().getApplicationMarketList(code, bluetoothName), observer);
    }

    /**
     * The same body is used for all three payment methods; for example, dial id 42 gives goodsId
     * "42".
     */
    private static Map<String, String> dialOrder(DialModel dialModel) {
        return body("payType", PAY_DIAL, "goodsId", String.valueOf(dialModel.getId()));
    }

    /**
     * Overwrites the fields of the PayModel singleton, so only the latest successful order is
     * kept; a second purchase replaces the first one's data.
     */
    private static void remember(DialModel dialModel, String orderNo) {
        PayModel payModel = PayModel.getInstance();
        payModel.setPayType(PAY_DIAL);
        payModel.setOrderNo(orderNo);
        payModel.setDialModel(dialModel);
        payModel.setPayDialId(dialModel.getId());
    }

    /**
     * The order is remembered only on success and before the caller's observer hears of it, so
     * PayModel is already filled when the caller uses the order string. On failure PayModel is
     * left as it was.
     */
    public void aliPay(DialModel dialModel, BaseObserver<String> observer) {
        run(pay().aliPay(dialOrder(dialModel)), new BaseObserver<PayOrderModel>() {
            @Override
            public void onSuccess(PayOrderModel order) {
                remember(dialModel, order.getOrderNo());
                observer.onSuccess(order.getOrderInfo());
            }

            @Override
            public void onFail(int code, String msg) {
                observer.onFail(code, msg);
            }
        });
    }

    /**
     * This flow takes the order number from the PayReq's extData field and then passes the whole
     * PayReq on unchanged.
     */
    public void weChatAppPay(DialModel dialModel, BaseObserver<PayReq> observer) {
        run(pay().weChatAppPay(dialOrder(dialModel)), new BaseObserver<PayReq>() {
            @Override
            public void onSuccess(PayReq req) {
                remember(dialModel, req.extData);
                observer.onSuccess(req);
            }

            @Override
            public void onFail(int code, String msg) {
                observer.onFail(code, msg);
            }
        });
    }

    /**
     * The response is passed through unchanged once its order number has been remembered.
     */
    public void paypal(DialModel dialModel, BaseObserver<BasicResponse.PaypalResponse> observer) {
        run(pay().paypal(dialOrder(dialModel)), new BaseObserver<BasicResponse.PaypalResponse>() {
            @Override
            public void onSuccess(BasicResponse.PaypalResponse response) {
                remember(dialModel, response.getOrderNo());
                observer.onSuccess(response);
            }

            @Override
            public void onFail(int code, String msg) {
                observer.onFail(code, msg);
            }
        });
    }

    /**
     * Not tied to PayModel: the caller supplies the order number itself.
     */
    public void syncOrder(String orderNo, BaseObserver<String> observer) {
        run(pay().syncOrder(orderNo), observer);
    }
}
