/*
 * Lets the user type a redemption code and sends it to the device API's exchangeDial together with
 * the chosen dial's id. initViews and exchange rely on the two fields initData reads from the
 * Intent. On success the dial is recorded in PayModel.getInstance() and a PayEvent(1) is posted on
 * EventBus before the screen closes. On failure a toast shows the message from ResponseErrorUtils
 * and the screen stays open for another try.
 */
package com.zenveria.feature.user.exchangeCode;

import android.text.TextUtils;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.NetworkScheduler;
import com.zenveria.common.network.entity.BasicResponse;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.network.entity.PayModel;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.temp.event.PayEvent;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.utils.ResponseErrorUtils;
import com.zenveria.feature.user.R;
import com.zenveria.feature.user.databinding.ActivityDialExchangeBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Redeems a code for a dial ("DialModel" extra; "exchange_type" 1 = dial, the default). The
 * server checks the code; an accepted code unlocks the dial as a purchase does.
 */
public class DialExchangeActivity extends BaseActivity<BaseViewModel, ActivityDialExchangeBinding> {

    private DialModel dialModel;
    /**
     * Only 1 leads to a request; any other value makes the button do nothing once a non-empty code
     * is entered.
     */
    private int exchangeType;

    @Override
    protected void initData() {
        dialModel = (DialModel) getIntent().getSerializableExtra("DialModel");
        exchangeType = getIntent().getIntExtra("exchange_type", 1);
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.pay_redemption_code));
        mBinding.mTopBar.setCallBack(this::finish);
        // Without a DialModel extra the dial name is left as the layout set it, and exchange
        // returns before sending anything.
        if (dialModel != null) {
            mBinding.tvExchangeDial.setText(dialModel.getName());
        }
        mBinding.btnExchange.setOnClickListener(v -> exchange());
    }

    private void exchange() {
        // Trimming means a code of only spaces counts as empty and shows the hint toast instead of
        // a request.
        String code = mBinding.etExchangeCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getString(R.string.exchange_code_hint));
            return;
        }
        if (exchangeType != 1 || dialModel == null) {
            return;
        }
        // The body is a String-to-String map, so the numeric dial id is sent as its decimal text
        // next to the trimmed code.
        Map<String, String> body = new HashMap<>();
        body.put("dialId", String.valueOf(dialModel.getId()));
        body.put("exchangeCode", code);
        RetrofitManager.Companion.getInstance().apiDevice().exchangeDial(body)
                .compose(NetworkScheduler.INSTANCE.<BasicResponse<String>>compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The id and model are stored before the PayEvent is posted, so anything
                        // handling the event already finds this dial in PayModel.
                        PayModel.getInstance().setPayDialId(dialModel.getId());
                        PayModel.getInstance().setDialModel(dialModel);
                        ToastUtils.showToast(getString(R.string.exchange_success));
                        EventBus.getDefault().post(new PayEvent(1));
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // The error code and server message are passed to ResponseErrorUtils,
                        // which returns the message text the toast shows.
                        ToastUtils.showToast(ResponseErrorUtils.getErrorMsg(errorCode, msg));
                    }
                });
    }
}
