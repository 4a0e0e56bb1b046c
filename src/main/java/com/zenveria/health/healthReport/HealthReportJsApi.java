/*
 * Lets the health report web page call back into the app: each @JavascriptInterface method can be
 * invoked from page script. The methods log first. Then each one closes the hosting Activity,
 * posts a main-navigation event through the shared LiveData, starts a health-warning screen, or
 * shares a link built from the page URL. mContext and mConfig come from JsApi, and finish acts
 * only when mContext is an Activity.
 */
package com.zenveria.health.healthReport;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.zenveria.common.GlobalLiveDataManager;
import com.zenveria.common.event.MainNavigationClassify;
import com.zenveria.common.event.MainNavigationEvent;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.HealthWarningDao;
import com.zenveria.common.utils.ShareUtils;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.h5.JsApi;
import com.zenveria.health.R;
import com.zenveria.health.view.health.healthWarning.HealthWarningServiceOpenActivity;
import com.zenveria.health.view.health.healthWarning.HealthWarningServiceUnOpenActivity;

public class HealthReportJsApi extends JsApi {

    private static final String TAG = "HealthReportJsApi";

    @JavascriptInterface
    public void healthReport_back() {
        LogUtils.i(TAG, "返回返回返回");
        // 关闭当前Activity
        finish();
    }

    @JavascriptInterface
    public void healthReport_toFinishFitness() {
        LogUtils.i(TAG, "去完成健身计划");
        // The navigation event is posted first, and then the hosting Activity is closed.
        MainNavigationEvent event = MainNavigationEvent.createEvent(MainNavigationClassify.CLASSIFY_GO_KEEP);
        GlobalLiveDataManager.Companion.getInstance().getMainNavigationLiveData().postValue(event);
        finish();
    }

    @JavascriptInterface
    public void healthReport_jumpHealthWarning() {
        LogUtils.i(TAG, "佩戴手表，数据及时预警");
        int state = HealthWarningDao.openState();
        Class<?> targetClass;
        // State 0 opens the not-yet-opened screen, and any other value opens the opened screen.
        // The same state is passed as the openType extra, so the target sees the value that chose
        // it.
        if (state == 0) {
            targetClass = HealthWarningServiceUnOpenActivity.class;
        } else {
            targetClass = HealthWarningServiceOpenActivity.class;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("openType", state);
        bundle.putString("health_report", "HealthReport"); // 标记从哪个页面跳转过来
        // Unlike the other navigation methods, this one leaves the web page open.
        Navigator.start(mContext, targetClass,bundle);

    }

    @JavascriptInterface
    public void healthReport_share(String shareUID) {
        LogUtils.i(TAG, "点击分享按钮 :" + shareUID);
        // 通用分享
        shareToThirdApp(shareUID);

    }

    @JavascriptInterface
    public void healthReport_BLERealTimeData() {
        LogUtils.i(TAG, "点击 实施佩戴手表监测数据");
        MainNavigationEvent event;
        // If the device is not connected, tab 3 is selected, otherwise tab 0. The page closes in
        // both cases.
        if (!ServiceManager.getDeviceService().isConnected()) {
            // 跳转佩戴手表
             event = MainNavigationEvent.createSelectTab(3);
        }else {
            event = MainNavigationEvent.createSelectTab(0);
        }
        GlobalLiveDataManager.Companion.getInstance().getMainNavigationLiveData().postValue(event);
        finish();
    }


    /**
     * With a non-Activity context this does nothing and the page stays open.
     */
    private void finish() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    private void shareToThirdApp(String shareUID) {
        String content = mContext.getString(R.string.healthportrait_share);
        // "&type=share&id=" is appended directly, so the configured URL must already carry a
        // query, as the one built by HealthReportDialog does. Example: "...?token=x" becomes
        // "...?token=x&type=share&id=7".
        String url = mConfig.getUrl() + "&type=share&id=" + shareUID;
        // The shared text is the string resource followed directly by the URL with no separator,
        // and the title argument is empty.
        ShareUtils.shareTextUrl(mContext, "", content + url);
    }




    /**
     * Fixed bridge name handed to the H5 framework.
     */
    @Override
    public String getName() {
        return "android";
    }
}
