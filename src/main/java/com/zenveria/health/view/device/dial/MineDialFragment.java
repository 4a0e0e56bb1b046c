/*
 * Lists the dials the server returns for the watch's mac in a three-column grid, with row state
 * and taps handled by DialListHelper. newInstance stores only the mac as an argument. initData
 * reads it, registers with EventBus, and creates the helper and adapter that initViews attaches.
 * loadData fetches the list and sets the empty view once the rows are in. A refresh event, or a
 * pay event of type 1 or 3, fetches again; download and OTA events update single rows.
 */
package com.zenveria.health.view.device.dial;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenveria.common.base.BaseFragment;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.network.NetworkScheduler;
import com.zenveria.common.network.entity.BasicResponse;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.temp.event.DownLoadEvent;
import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.common.temp.event.PayEvent;
import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.health.databinding.FragmentMineDialBinding;
import com.zenveria.health.model.event.RefreshDownloadDialListEvent;
import com.zenveria.health.view.adapter.MarketListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 表盘市场 - 我的: the dials this account bought or installed on the watch, from the server;
 * reloaded after an install is recorded or a purchase.
 */
public class MineDialFragment extends BaseFragment<BaseViewModel, FragmentMineDialBinding> {

    private String mac;
    private DialListHelper helper;

    public static MineDialFragment newInstance(DeviceModel deviceModel) {
        MineDialFragment fragment = new MineDialFragment();
        Bundle args = new Bundle();
        // A null device gives a null mac, which is passed on to the list request as is.
        args.putString("mac", deviceModel == null ? null : deviceModel.getMac());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Without arguments the mac is null as well.
        mac = getArguments() == null ? null : getArguments().getString("mac");
        EventBus.getDefault().register(this);
        helper = new DialListHelper(getActivity(), mac, "MineDialFragment", new ArrayList<>());
        // The helper and the column width both use the host activity. A third of the window width
        // per cell matches the three grid columns.
        helper.adapter = new MarketListAdapter(getActivity(), helper.list, UIHelper.getWindowWidth(getActivity()) / 3, helper);
    }

    @Override
    public void initViews() {
        mBinding.rvMineDial.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvMineDial.setAdapter(helper.adapter);
    }

    @Override
    public void loadData() {
        // Each call replaces the whole list. A failed request empties it and shows the empty view.
        RetrofitManager.Companion.getInstance().apiDevice().getMyDialList(mac)
                .compose(NetworkScheduler.INSTANCE.<BasicResponse<List<DialModel>>>compose())
                .subscribe(helper.observer(() -> mBinding.tvMineDialEmpty.setVisibility(
                        helper.list.isEmpty() ? View.VISIBLE : View.GONE)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDownloadDialListEvent(RefreshDownloadDialListEvent event) {
        // Any refresh event reloads the list, whatever it carries.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Other pay event types leave the list as it is.
        if (event.getType() == 1 || event.getType() == 3) {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent event) {
        // MAIN thread mode keeps adapter updates on the UI thread.
        helper.onDownLoadEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        helper.onOTAEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData; the fragment stays subscribed until onDestroy.
        EventBus.getDefault().unregister(this);
    }
}
