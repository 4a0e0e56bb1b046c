/*
 * Shows a bottom sheet listing recent health check entries and offers two actions: going to the
 * device screen or opening a web health report. showHealthReportDialog queries the entries and
 * builds the dialog in the callback, but only for a live Activity. The static mDialog holds the
 * single dialog that dismissDialog closes. The constructor filters the entries for the on-screen
 * list. The report button instead passes the full unfiltered list to goGenerateReport. That method
 * puts the encrypted user token and each known entry type into query parameters of a page opened
 * through the H5 service, with a JS bridge attached.
 */
package com.zenveria.health.healthReport;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.zenveria.common.GlobalLiveDataManager;
import com.zenveria.common.base.BaseCallback;
import com.zenveria.common.event.MainNavigationEvent;
import com.zenveria.common.network.entity.BasicRequest;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.utils.AESUtils;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.h5.H5Config;
import com.zenveria.health.R;
import com.zenveria.health.databinding.DialogHealthReportBinding;
import com.zenveria.health.util.HealthReportUtils;
import com.zenveria.health.view.adapter.HealthDataCheckAdapter;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class HealthReportDialog extends BaseDialog<DialogHealthReportBinding> {
    private static final String TAG = HealthReportDialog.class.getSimpleName();
    /**
     * This static field is shared by all instances. Only showHealthReportDialog sets it and
     * dismissDialog clears it, so at most one tracked dialog exists at a time.
     */
    private static HealthReportDialog mDialog;
    private final Context mContext;
    private HealthDataCheckAdapter mHealthDataCheckAdapter;

    public HealthReportDialog(Context context, List<BasicRequest.HealthCheckTime> data) {
        super(context, R.style.BaseDialog);
        mContext = context;
        // data must be non-null here, since size() is called before any check.
        LogUtils.d(TAG, "一共有几条数据??? " + data.size());
        List<BasicRequest.HealthCheckTime> list = new ArrayList<>();
        for (BasicRequest.HealthCheckTime healthCheckTime : data) {
            int healthType = healthCheckTime.getHealthType();
            // 筛选掉所有24小时数据
            if (healthType == 10001
                    || healthType == 10003
                    || healthType == 10005) {
                // Only types 10001, 10003 and 10005 whose is24() is false reach the list, and
                // every other type is skipped whatever is24 returns. Example: entries 10001 (is24
                // false), 10002 and 10005 (is24 true) leave exactly one row.
                if (!healthCheckTime.is24()) {
                    list.add(healthCheckTime);
                }
            }
            // Every entry is logged, including the skipped ones.
            LogUtils.json(TAG, healthCheckTime.toString());
        }
        LogUtils.d(TAG, "一共需要展示几条数据??? " + list.size());
        // 封装RecyclerView
        if (list.size() > 0) {
            // The adapter is created only when at least one row survives. With none,
            // mHealthDataCheckAdapter stays null and the list is hidden behind the second tip
            // text.
            mHealthDataCheckAdapter = new HealthDataCheckAdapter();
            mHealthDataCheckAdapter.setNewData(list);
            mBinding.mRecyclerView.setVisibility(View.VISIBLE);
            mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.mRecyclerView.setAdapter(mHealthDataCheckAdapter);
            mBinding.tvTips2.setText(R.string.health_report_tip_01);
        } else {
            mBinding.mRecyclerView.setVisibility(View.GONE);
            mBinding.tvTips2.setText(R.string.health_report_tip_02);
        }
        mBinding.btGoCheckData.setOnClickListener(v -> goCheckData());
        // This gets the original data, not the filtered list, so the report receives all types.
        mBinding.btGoGenerateReport.setOnClickListener(v -> goGenerateReport(data));
        // dismissDialog is static and closes whatever mDialog holds, which is this dialog when it
        // was opened through showHealthReportDialog.
        mBinding.tvTitle.setOnClickListener(v->{dismissDialog();});
    }

    /**
     * Any previous dialog is closed before the query and again before showing, so two are never
     * stacked. The callback ignores code and shows the dialog only for a live Activity. data must
     * be non-null, because toString is called on it in the log.
     */
    public static void showHealthReportDialog(Context context) {
        dismissDialog();
        HealthReportUtils.INSTANCE.queryData(new BaseCallback<ArrayList<BasicRequest.HealthCheckTime>>() {
            @Override
            public void callback(int code, ArrayList<BasicRequest.HealthCheckTime> data) {
                com.zenveria.common.log.LogUtils.i(TAG,"healthReportData = " + data.toString());
                if (!(context instanceof Activity)) {
                    return;
                }
                Activity activity = (Activity) context;
                if (!activity.isDestroyed() && !activity.isFinishing()){
                    // A second request may have answered first; its dialog is closed.
                    dismissDialog();
                    mDialog = new HealthReportDialog(context, data);
                    mDialog.show();
                }
            }
        });
    }

    public static void dismissDialog(){
        // Any exception from dismiss is printed and does not propagate.
        try {
            if (null != mDialog && mDialog.isShowing()){
                mDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // The reference is cleared even when dismiss throws, so the next show never sees a
            // stale dialog.
            mDialog = null;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        // 宽度铺满屏幕
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is the default display's full pixel width, and the height is kept from the
        // window's current layout attributes.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    private void goCheckData() {
        // The dialog closes in both branches. When the device is connected, nothing else happens.
        dismissDialog();
        if (!ServiceManager.getDeviceService().isConnected()) {
            // 跳转佩戴手表
            MainNavigationEvent event = MainNavigationEvent.createSelectTab(3);
            // postValue hands the tab-3 event to observers of the shared navigation LiveData on
            // the main thread.
            GlobalLiveDataManager.Companion.getInstance().getMainNavigationLiveData()
                    .postValue(event);
            ToastUtils.showToast(StringUtils.getString(R.string.tip_22_0110_01));
        }
    }

    private void goGenerateReport(List<BasicRequest.HealthCheckTime> list) {
        String token = UserDao.getToken();
        //拼接链接
        Uri.Builder builder = new Uri.Builder();
        // The path is "/", then "health-report.example", then a raw "#/". appendEncodedPath leaves
        // the "#" unescaped, so the query parameters added below follow "#/" in the final string.
        builder.scheme("https").appendEncodedPath("/").appendPath("health-report.example").appendEncodedPath("#/");
        AESUtils aesUtils = new AESUtils();
        // The token is AES-encrypted and then Base64-encoded without line breaks, so it fits in
        // one query value.
        byte[] encrypt = aesUtils.encrypt(token);
        String tokenEncode = "";
        // java.util.Base64 exists only from API 26. Below that, Android's Base64 gives the same
        // text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tokenEncode = android.util.Base64.encodeToString(encrypt, android.util.Base64.NO_WRAP);
        } else {
            tokenEncode = Base64.getEncoder().encodeToString(encrypt);
        }
        // The token is always appended first, so the query is never empty and the raw "&theme="
        // suffix added at open joins an existing query.
        builder.appendQueryParameter("token", tokenEncode);
        builder.appendQueryParameter("weight", String.valueOf(UserDao.getWeight()));
        // Duplicate types add repeated keys in list order. Types outside 10001–10010 add nothing.
        for (BasicRequest.HealthCheckTime healthCheckTime : list) {
            String data = healthCheckTime.getData();
            // Integer division drops the remainder, e.g. a getTime() of 90500 gives 90. Types
            // 10004, 10005 and 10010 send the raw getTime() instead.
            long time = healthCheckTime.getTime() / 1000;
            switch (healthCheckTime.getHealthType()) {
                case 10001: {  //心率
                    builder.appendQueryParameter("HR", data);
                    builder.appendQueryParameter("HRTime", String.valueOf(time));
                    break;
                }
                case 10002: { //血压
                    // data must contain a comma and at least two parts. "120,80" gives SBP 120 and
                    // DBP 80, while a value with no comma makes split[1] throw
                    // ArrayIndexOutOfBoundsException.
                    String[] split = data.split(",");
                    builder.appendQueryParameter("SBP", split[0]);
                    builder.appendQueryParameter("DBP", split[1]);
                    builder.appendQueryParameter("BPTime", String.valueOf(time));
                    break;
                }
                case 10005: { // 睡眠
                    builder.appendQueryParameter("sleep", data);
                    builder.appendQueryParameter("sleepTime", String.valueOf(healthCheckTime.getTime()));
                    break;
                }
                case 10003: { // 血氧
                    builder.appendQueryParameter("SaO2", data);
                    builder.appendQueryParameter("SaO2Time", String.valueOf(time));
                    break;
                }
                case 10004: {
                    // 血糖
                    builder.appendQueryParameter("Glu", data);
                    builder.appendQueryParameter("GluTime", String.valueOf(healthCheckTime.getTime()));
                    break;
                }
                case 10006: {
                    builder.appendQueryParameter("P", data);
                    builder.appendQueryParameter("PTime", String.valueOf(time));
                    break;
                }
                case 10007: {
                    builder.appendQueryParameter("BT", data);
                    builder.appendQueryParameter("BTTime", String.valueOf(time));
                    break;
                }
                case 10008: { // 呼吸
                    builder.appendQueryParameter("RR", data);
                    builder.appendQueryParameter("RRTime", String.valueOf(time));
                    break;
                }
                case 10009: { //免疫力
                    builder.appendQueryParameter("immunit", data);
                    builder.appendQueryParameter("immunitTime", String.valueOf(time));
                    break;
                }
                case 10010: { // 代谢时长
                    builder.appendQueryParameter("MET", data);
                    builder.appendQueryParameter("METTime", String.valueOf(healthCheckTime.getTime()));
                    break;
                }
            }
        }

        // The page opens with no title bar and with HealthReportJsApi attached. The theme
        // parameter is appended as plain text after build().
        ServiceManager.getH5Service().open(mContext, new H5Config.Builder()
                .setShowTitle(false)
                .addApi(new HealthReportJsApi())
                .setUrl(builder.build().toString() + "&theme=chuangwei")
                .build());
        LogUtils.d(TAG, "拼接的URl -- " + builder);
         // The dialog is closed only after the page has been launched.
         dismissDialog();
    }
}
