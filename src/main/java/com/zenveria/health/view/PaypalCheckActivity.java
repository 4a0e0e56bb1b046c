/*
 * Shows a payment page for one order in a WebView and settles the outcome through a dialog when
 * the user leaves. pay starts it with the page link and order number as extras, and initData reads
 * them before initViews loads the link. Each exit path posts a PayEvent before finishing: 1 after
 * the server accepts the order sync, 2 on quit or a failed sync.
 */
package com.zenveria.health.view;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.PayModel;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.temp.event.PayEvent;
import com.zenveria.commponent.module.temp.BleNet;
import com.zenveria.health.R;
import com.zenveria.health.biz.AutoInstallBiz;
import com.zenveria.health.databinding.ActivityPaypalCheckBinding;
import com.zenveria.health.view.dialog.PaypalResultDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * PayPal checkout page for a dial order. Leaving it asks what to do: quit (unpaid), check the
 * order with the server (paid unlocks and installs the dial), or pay again.
 */
public class PaypalCheckActivity extends BaseActivity<BaseViewModel, ActivityPaypalCheckBinding> {

    private String href;
    private String orderNo;

    /**
     * Both extras are read back by name in initData, so the keys here and there must match.
     */
    public static void pay(Activity activity, String href, String orderNo) {
        Intent intent = new Intent(activity, PaypalCheckActivity.class);
        intent.putExtra("href", href);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        href = getIntent().getStringExtra("href");
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.pay_paypal));
        mBinding.mTopBar.setCallBack(this::onBackPressed);
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // another app. Scripts are enabled so the page can run them.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.loadUrl(href);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the page directly; one of the dialog's three answers decides, and
        // paying again reloads the original link.
        PaypalResultDialog.showPaypalResultDialog(this, getString(R.string.paypal_result_content),
                new PaypalResultDialog.OnPaypalResultDialogCallBack() {
                    @Override
                    public void quit() {
                        EventBus.getDefault().post(new PayEvent(2));
                        finish();
                    }

                    @Override
                    public void checkPayResult() {
                        checkOrder();
                    }

                    @Override
                    public void gotoPay() {
                        mBinding.webView.loadUrl(href);
                    }
                });
    }

    private void checkOrder() {
        // Sends the order number to the server. On success, the dial held by the PayModel
        // singleton is queued for automatic install when one is set. The page finishes on either
        // result.
        new BleNet().syncOrder(orderNo, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                EventBus.getDefault().post(new PayEvent(1));
                DialModel dial = PayModel.getInstance().getDialModel();
                if (dial != null) {
                    AutoInstallBiz.getInstance().enqueueDial(dial);
                }
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                EventBus.getDefault().post(new PayEvent(2));
                finish();
            }
        });
    }
}
