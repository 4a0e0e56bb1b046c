/*
 * Shows the app list from the intent extra and installs an app when its button is tapped. The tap
 * first checks that the app is not yet installed and that the current device is a C18. install
 * then downloads the file into the cache's market folder and hands its path to ApplicationManager.
 * Only after the SDK reports success is the model flagged installed, the preference set to 1 and
 * the list redrawn. A download failure and an install failure show the same toast.
 */
package com.zenveria.feature.device.appmarket;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.realthread.persimwear.api.ApplicationManager;
import com.zenveria.common.PreferencesUtils;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.network.entity.mine.ApplicationModel;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.temp.DownloadHelp;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.commponent.module.device.C18Utils;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.bean.DeviceApplicationModel;
import com.zenveria.feature.device.databinding.ActivityApplicationMarketBinding;
import com.zenveria.feature.device.databinding.ItemApplicationMarketBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * The watch's app market ("deviceApplicationModel" extra). On a C18 watch an app is downloaded and
 * handed to the watch-app SDK; an installed app is marked under "market_application{id}".
 */
public class ApplicationMarketActivity extends BaseActivity<BaseViewModel, ActivityApplicationMarketBinding> {

    private DeviceApplicationModel model;
    private MarketAdapter adapter;

    @Override
    protected void initData() {
        // getSerializableExtra returns null when the extra is absent, and initViews then shows an
        // empty list.
        model = (DeviceApplicationModel) getIntent().getSerializableExtra("deviceApplicationModel");
    }

    @Override
    protected void initViews() {
        mBinding.titleBar.setTitle(getString(R.string.tip_21_0817_01));
        mBinding.titleBar.setCallBack(this::finish);
        adapter = new MarketAdapter();
        mBinding.rvApp.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvApp.setAdapter(adapter);
        // A fresh ArrayList, so the adapter's list can change without touching the model's list.
        adapter.setList(model == null ? new ArrayList<>() : new ArrayList<>(model.getList()));
    }

    /**
     * Checked at tap time, so it reflects whichever device is current then. With no current
     * device, or a device that is not a C18, the tap does nothing and shows no message.
     */
    private boolean canInstall() {
        DeviceModel device = DeviceDao.getCurrentDevice();
        return device != null && C18Utils.isC18(device.getName());
    }

    private void install(ApplicationModel app) {
        // The name and folder depend only on the app id, so id 7 always targets
        // cache/market/app_7.bin.
        String fileName = "app_" + app.getId() + ".bin";
        String dir = new File(getCacheDir(), "market").getPath() + File.separator;
        new DownloadHelp(new DownloadHelp.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                ApplicationManager.installApp(app.getAppId(), dir + fileName).then(id -> {
                    app.setInstall(true);
                    // The key is market_application followed by the app's id, for example
                    // market_application7.
                    PreferencesUtils.putInt("market_application" + app.getId(), 1);
                    adapter.notifyDataSetChanged();
                }).error(e -> ToastUtils.showToast(getString(R.string.device_market_install_fail)));
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFail() {
                ToastUtils.showToast(getString(R.string.device_market_install_fail));
            }
        }).download(app.getDownloadUrl(), fileName, dir);
    }

    private class MarketAdapter extends BaseAdapter<ApplicationModel, ItemApplicationMarketBinding> {
        MarketAdapter() {
            super(ItemApplicationMarketBinding::inflate);
        }

        @Override
        protected void convert(BaseViewHolder<ItemApplicationMarketBinding> holder, ApplicationModel item) {
            ItemApplicationMarketBinding binding = holder.getBinding_2();
            ImageUtil.load(getContext(), item.getImgUrl(), binding.ivAppLogo);
            binding.tvAppName.setText(item.getApplicationName());
            binding.tvAppDesc.setText(item.getDescInfo());
            binding.tvAppInstall.setText(item.isInstall() ? R.string.device_market_installed : R.string.device_market_install);
            // A tap on an app already flagged installed is ignored.
            binding.tvAppInstall.setOnClickListener(v -> {
                if (!item.isInstall() && canInstall()) {
                    install(item);
                }
            });
        }
    }
}
