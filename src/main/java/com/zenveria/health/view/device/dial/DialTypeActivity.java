/*
 * Shows one group of market dials for a watch in a three-column grid, leaving list handling to
 * DialListHelper. open packs mac, title and group code as extras. initData reads them, registers
 * with EventBus, and builds the helper and its adapter, which initViews then attaches, so initData
 * has to run first. loadData requests the group using the stored device's code and updates the
 * empty view. Pay events trigger a reload, while download and OTA events update rows in place.
 */
package com.zenveria.health.view.device.dial;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.network.NetworkScheduler;
import com.zenveria.common.network.entity.BasicResponse;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.temp.event.DownLoadEvent;
import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.common.temp.event.PayEvent;
import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.commponent.Navigator;
import com.zenveria.health.databinding.ActivityDialTypeBinding;
import com.zenveria.health.view.adapter.MarketListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * All dials of one market group (type code 2-9) for the watch's model.
 */
public class DialTypeActivity extends BaseActivity<BaseViewModel, ActivityDialTypeBinding> {

    private String mac;
    private String type;
    private DialListHelper helper;

    public static void open(Activity activity, String mac, String title, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putString("title", title);
        bundle.putString("code", code);
        Navigator.start(activity, DialTypeActivity.class, bundle);
    }

    @Override
    protected void initData() {
        mac = getIntent().getStringExtra("mac");
        type = getIntent().getStringExtra("code");
        EventBus.getDefault().register(this);
        // The fromClass name goes into the detail page extras. Each cell is a third of the window
        // width, matching the three grid columns.
        helper = new DialListHelper(this, mac, "DialTypeActivity", new ArrayList<>());
        helper.adapter = new MarketListAdapter(this, helper.list, UIHelper.getWindowWidth(this) / 3, helper);
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(getIntent().getStringExtra("title"));
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.rvDialType.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvDialType.setAdapter(helper.adapter);
    }

    @Override
    protected void loadData() {
        // A mac with no stored device sends a null device code.
        DeviceModel device = DeviceDao.getDevice(mac);
        int typeCode;
        // A missing or non-numeric code falls back to 7: null or "abc" gives 7, while "4" gives 4.
        try {
            typeCode = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            typeCode = 7;
        }
        // The empty view is set only after setList has run in the observer, on success and failure
        // alike, so it reflects the reply just shown.
        RetrofitManager.Companion.getInstance().apiDevice()
                .getDialTypeList(device == null ? null : device.getCode(), typeCode, 1)
                .compose(NetworkScheduler.INSTANCE.<BasicResponse<List<DialModel>>>compose())
                .subscribe(helper.observer(() -> mBinding.tvDialTypeEmpty.setVisibility(
                        helper.list.isEmpty() ? View.VISIBLE : View.GONE)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Only pay event types 1 and 3 reload the list, and a reload replaces every row.
        if (event.getType() == 1 || event.getType() == 3) {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent event) {
        helper.onDownLoadEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        helper.onOTAEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initData so no event reaches a destroyed page.
        EventBus.getDefault().unregister(this);
    }
}
