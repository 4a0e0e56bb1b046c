/*
 * Shows the hot tab of a watch-face market for one device: a banner, a customize tile and seven
 * three-column grids of dials, each grid backed by its own list and MarketListAdapter. newInstance
 * packs device data into the fragment arguments, initData reads them back and builds the grids,
 * and loadData fills all seven lists from one network request. Taps on a cell go out through the
 * adapter callbacks to the detail, payment, install and category screens. Download, install (OTA)
 * and payment progress comes back as EventBus events, which find the dial by id in each list,
 * change that entry in place and refresh only its row.
 */
package com.zenveria.health.view.device.dial;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenveria.common.base.BaseFragment;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.BasicResponse;
import com.zenveria.common.network.entity.PayModel;
import com.zenveria.common.network.entity.device.DialMarketShowListModel;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.permissions.PermissionsManager;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.temp.event.DownLoadEvent;
import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.common.temp.event.PayEvent;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.commonui.utils.BannerGlideImageLoader;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.commponent.module.temp.BleNet;
import com.zenveria.feature.device.dial.CustomizeDialActivity;
import com.zenveria.feature.user.exchangeCode.DialExchangeActivity;
import com.zenveria.health.R;
import com.zenveria.health.biz.AutoInstallBiz;
import com.zenveria.health.databinding.FragmentDialhotBinding;
import com.zenveria.health.util.aliPay.AliPayUtil;
import com.zenveria.health.view.PaypalCheckActivity;
import com.zenveria.health.view.adapter.MarketListAdapter;
import com.zenveria.health.view.dialog.PayTypeDialog;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 表盘市场 - 热门
 */
@SuppressWarnings("ALL")
public class DialHotFragment extends BaseFragment<BaseViewModel, FragmentDialhotBinding> implements MarketListAdapter.OnMarketListAdapterCallBack, PayTypeDialog.OnPayTypeDialogCallBack, View.OnClickListener {

    /**
     * Seven list/adapter pairs, one per grid. The lists are created once in initData and
     * afterwards only cleared, refilled or changed item by item, each change followed by a notify
     * on the matching adapter.
     */
    private MarketListAdapter hotAdapter;
    private List<DialModel> hotList;

    private MarketListAdapter newAdapter;
    private List<DialModel> newList;

    private MarketListAdapter dataAdapter;
    private List<DialModel> dataList;

    private MarketListAdapter simpleAdapter;
    private List<DialModel> simpleList;

    private MarketListAdapter cartoonsAdapter;
    private List<DialModel> cartoonsList;

    private MarketListAdapter colorAdapter;
    private List<DialModel> colorList;

    private MarketListAdapter businessAdapter;
    private List<DialModel> businessList;

    /**
     * Filled from the arguments in initData. mac goes to every screen this fragment opens; code,
     * mac and one of the two Bluetooth names make up the market request in loadData.
     */
    private DeviceInfoModel deviceInfoModel;
    private String mac;
    private String code;
    private String bluetoothName;
    private String motherBluetoothName;

    /**
     * deviceModel is dereferenced here, so it must be non-null; deviceInfoModel may be null, and
     * initViews then hides the customize tile. The argument keys must match the ones initData
     * reads.
     */
    public static DialHotFragment newInstance(DeviceInfoModel deviceInfoModel, DeviceModel deviceModel) {
        DialHotFragment fragment = new DialHotFragment();
        Bundle args = new Bundle();
        args.putSerializable("deviceInfoModel", deviceInfoModel);
        args.putString("bluetoothName", deviceModel.getBluetoothName());
        args.putString("mac", deviceModel.getMac());
        args.putString("code", deviceModel.getCode());
        args.putString("motherBluetoothName", deviceModel.getMotherBluetoothName());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // getArguments() is non-null only when the fragment was built through newInstance; the
        // keys mirror the ones written there.
        deviceInfoModel = (DeviceInfoModel) getArguments().getSerializable("deviceInfoModel");
        code = getArguments().getString("code");
        bluetoothName = getArguments().getString("bluetoothName");
        motherBluetoothName = getArguments().getString("motherBluetoothName");
        mac = getArguments().getString("mac");
        // Registration here is paired with the unregister in onDestroy; without it none of the
        // three @Subscribe handlers would receive events.
        EventBus.getDefault().register(this);
        // One third of the window width, so three cells fill a row; for example a 1080 px wide
        // window gives 360 px per cell.
        int itemWidth = UIHelper.getWindowWidth(getActivity()) / 3;

        hotList = new ArrayList<>();
        hotAdapter = new MarketListAdapter(getActivity(), hotList, itemWidth, this);
        // Three fixed columns to match itemWidth; the same layout is repeated for each of the
        // seven grids below.
        mBinding.mRecyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView1.setAdapter(hotAdapter);

        newList = new ArrayList<>();
        newAdapter = new MarketListAdapter(getActivity(), newList, itemWidth, this);
        mBinding.mRecyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView2.setAdapter(newAdapter);

        dataList = new ArrayList<>();
        dataAdapter = new MarketListAdapter(getActivity(), dataList, itemWidth, this);
        mBinding.mRecyclerView3.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView3.setAdapter(dataAdapter);

        simpleList = new ArrayList<>();
        simpleAdapter = new MarketListAdapter(getActivity(), simpleList, itemWidth, this);
        mBinding.mRecyclerView4.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView4.setAdapter(simpleAdapter);

        cartoonsList = new ArrayList<>();
        cartoonsAdapter = new MarketListAdapter(getActivity(), cartoonsList, itemWidth, this);
        mBinding.mRecyclerView5.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView5.setAdapter(cartoonsAdapter);

        colorList = new ArrayList<>();
        colorAdapter = new MarketListAdapter(getActivity(), colorList, itemWidth, this);
        mBinding.mRecyclerView6.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView6.setAdapter(colorAdapter);

        businessList = new ArrayList<>();
        businessAdapter = new MarketListAdapter(getActivity(), businessList, itemWidth, this);
        mBinding.mRecyclerView7.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView7.setAdapter(businessAdapter);

        // Gives the customize tile the same width as one grid cell, so it lines up with the dial
        // columns.
        UIHelper.setViewSize(mBinding.llCustomize, itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initViews() {
        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0624_01));
        mBinding.tv2.setText(StringUtils.getString(R.string.device_gengduo));
        mBinding.tv5.setText(StringUtils.getString(R.string.tip81));
        mBinding.tv6.setText(StringUtils.getString(R.string.tip_21_0127_04));
        mBinding.tv14.setText(StringUtils.getString(R.string.tip_21_0621_07));
        mBinding.tv15.setText(StringUtils.getString(R.string.device_gengduo));
        mBinding.tv16.setText(StringUtils.getString(R.string.tip_21_0621_03));
        mBinding.tv17.setText(StringUtils.getString(R.string.device_gengduo));
        mBinding.tv18.setText(StringUtils.getString(R.string.tip_21_0621_04));
        mBinding.tv19.setText(StringUtils.getString(R.string.device_gengduo));
        mBinding.tv20.setText(StringUtils.getString(R.string.tip_21_0621_05));
        mBinding.tv21.setText(StringUtils.getString(R.string.device_gengduo));
        mBinding.tv22.setText(StringUtils.getString(R.string.tip_21_0621_06));
        mBinding.tv23.setText(StringUtils.getString(R.string.device_gengduo));
        // The tile shows only when the device info exists, its analyzeByte18() result reports
        // isHasScreensaver, and DeviceDao.isSupport(36) is true; a null deviceInfoModel hides it.
        mBinding.llCustomize.setVisibility(deviceInfoModel != null && deviceInfoModel.analyzeByte18().isHasScreensaver() && DeviceDao.isSupport(36) ? View.VISIBLE : View.GONE);

        // Banner height is 419/1026 of the width left after 40 dp of margin, in integer math: a
        // 1080 px window with 40 dp = 120 px gives 419 * 960 / 1026 = 392 px.
        int height = 419 * (UIHelper.getWindowWidth(getActivity()) - UIHelper.dp2px(40)) / 1026;
        UIHelper.setViewSize(mBinding.mBanner, ViewGroup.LayoutParams.MATCH_PARENT, height);
        //设置图片加载器
        mBinding.mBanner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        List<Integer> list = new ArrayList<>();
        // A single local banner image, picked by whether CommonUtil.isZh() reports a Chinese
        // locale.
        if (CommonUtil.isZh()) {
            list.add(R.mipmap.banner1);
        } else {
            list.add(R.mipmap.banner1_en);
        }
        mBinding.mBanner.setImages(list);
        //banner设置方法全部调用完毕时最后调用
        mBinding.mBanner.start();
        // Listeners are attached only after the banner and texts are set up.
        initListener();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The request uses motherBluetoothName when it is non-empty, otherwise bluetoothName; for
        // example null or "" for the mother name falls back to the device's own name.
        String device = bluetoothName;
        if (!TextUtils.isEmpty(motherBluetoothName)) {
            device = motherBluetoothName;
        }
        // One request returns all seven categories. On failure the grids keep whatever they showed
        // before and only the server message is toasted.
        new BleNet().getDialMarketShowList(code, device, mac, new BaseObserver<DialMarketShowListModel>() {
            @Override
            public void onSuccess(DialMarketShowListModel model) {
                // Each of the seven blocks below follows the same steps: clear the list, copy in
                // the server list, notify the adapter, call AutoInstallBiz.setDialType on every
                // dial, then show the no-data image if the list ended up empty.
                hotList.clear();
                hotList.addAll(model.getHotDialList());
                hotAdapter.notifyDataSetChanged();
                // setDialType runs on every dial from the response after the adapter has been
                // notified.
                for (DialModel dialModel : model.getHotDialList()) {
                    AutoInstallBiz.setDialType(dialModel);
                }
                // An empty category shows its placeholder image instead of an empty grid.
                mBinding.ivNoData1.setVisibility(hotList == null || hotList.size() == 0 ? View.VISIBLE : View.GONE);

                newList.clear();
                newList.addAll(model.getNewsDialList());
                newAdapter.notifyDataSetChanged();
                for (DialModel dialModel : model.getNewsDialList()) {
                    AutoInstallBiz.setDialType(dialModel);
                }
                mBinding.ivNoData2.setVisibility(newList == null || newList.size() == 0 ? View.VISIBLE : View.GONE);

                dataList.clear();
                dataList.addAll(model.getInformationDialList());
                dataAdapter.notifyDataSetChanged();
                for (DialModel dialModel : model.getInformationDialList()) {
                    AutoInstallBiz.setDialType(dialModel);
                }
                mBinding.ivNoData3.setVisibility(dataList == null || dataList.size() == 0 ? View.VISIBLE : View.GONE);

                simpleList.clear();
                simpleList.addAll(model.getSimpleDialList());
                simpleAdapter.notifyDataSetChanged();
                for (DialModel dialModel : model.getSimpleDialList()) {
                    AutoInstallBiz.setDialType(dialModel);
                }
                mBinding.ivNoData4.setVisibility(simpleList == null || simpleList.size() == 0 ? View.VISIBLE : View.GONE);

                cartoonsList.clear();
                cartoonsList.addAll(model.getCartoonDialList());
                cartoonsAdapter.notifyDataSetChanged();
                for (DialModel dialModel : model.getCartoonDialList()) {
                    AutoInstallBiz.setDialType(dialModel);
                }
                mBinding.ivNoData5.setVisibility(cartoonsList == null || cartoonsList.size() == 0 ? View.VISIBLE : View.GONE);

                colorList.clear();
                colorList.addAll(model.getColorfulDialList());
                colorAdapter.notifyDataSetChanged();
                for (DialModel dialModel : model.getColorfulDialList()) {
                    AutoInstallBiz.setDialType(dialModel);
                }
                mBinding.ivNoData6.setVisibility(colorList == null || colorList.size() == 0 ? View.VISIBLE : View.GONE);

                businessList.clear();
                businessList.addAll(model.getBunsiessDialList());
                businessAdapter.notifyDataSetChanged();
                for (DialModel dialModel : model.getBunsiessDialList()) {
                    AutoInstallBiz.setDialType(dialModel);
                }
                mBinding.ivNoData7.setVisibility(businessList == null || businessList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtils.showToast(msg);
            }

        });
    }

    /**
     * The ll_ and rl_ views of a category share the one onClick in this class, so both open the
     * same category screen.
     */
    private void initListener() {
        mBinding.mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        });
        mBinding.llCustomize.setOnClickListener(this);
        mBinding.llNewest.setOnClickListener(this);
        mBinding.llRank.setOnClickListener(this);
        mBinding.llSimple.setOnClickListener(this);
        mBinding.llCartoons.setOnClickListener(this);
        mBinding.llColor.setOnClickListener(this);
        mBinding.llBusiness.setOnClickListener(this);
        mBinding.llData.setOnClickListener(this);
        mBinding.rlHot.setOnClickListener(this);
        mBinding.rlNew.setOnClickListener(this);
        mBinding.rlSimple.setOnClickListener(this);
        mBinding.rlCartoons.setOnClickListener(this);
        mBinding.rlColor.setOnClickListener(this);
        mBinding.rlBusiness.setOnClickListener(this);
        mBinding.rlData.setOnClickListener(this);
    }

    /**
     * Opens the detail screen with the dial id as a string, the device mac, and "DialHotFragment"
     * as fromClass, then logs a detail page event carrying the same id.
     */
    @Override
    public void onClickItem(int position, DialModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(model.getId()));
        bundle.putString("mac", mac);
        bundle.putString("fromClass", getClass().getSimpleName());
        Navigator.INSTANCE.start(getActivity(), DialDetailActivity.class, bundle);
        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_DETAIL, String.valueOf(model.getId()));
    }

    /**
     * The pay dialog opens only after file permission is granted; on denial a permission tip is
     * shown and nothing else happens.
     */
    @Override
    public void onClickPay(int position, DialModel model) {
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                // Passing this fragment as the callback routes the user's choice back to aliPay,
                // weChatPay, paypal, googlePay or redemptionCode below.
                PayTypeDialog.showPayTypeDialog(mContext, model, DialHotFragment.this);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(mContext, null);
            }
        });
    }

    /**
     * The server builds the payment order for the dial; the returned string is handed unchanged to
     * AliPayUtil.pay.
     */
    @Override
    public void aliPay(DialModel dialModel) {
        new BleNet().aliPay(dialModel, new BaseObserver<String>() {
            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(String str) {
                AliPayUtil.getInstance();
                AliPayUtil.pay(getActivity(), str);
            }
        });
    }

    @Override
    public void weChatPay(DialModel dialModel) {
        // The server returns a complete PayReq, which is sent to the WeChat API without changes.
        new BleNet().weChatAppPay(dialModel, new BaseObserver<PayReq>() {
            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(PayReq data) {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                wxapi.registerApp("YOUR_WECHAT_APP_ID");
                wxapi.sendReq(data);
            }
        });
    }

    @Override
    public void paypal(DialModel dialModel) {
        // On success the checkout screen is opened with the link and order number from the server
        // response.
        new BleNet().paypal(dialModel, new BaseObserver<BasicResponse.PaypalResponse>() {
            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(BasicResponse.PaypalResponse data) {
                PaypalCheckActivity.pay(getActivity(), data.getPayHref(), data.getOrderNo());
            }
        });
    }

    @Override
    public void googlePay(DialModel dialModel) {

    }

    @Override
    public void redemptionCode(DialModel dialModel) {
        // The whole DialModel travels as the "DialModel" extra, so the exchange screen works on
        // the same dial data this grid shows.
        Intent intent = new Intent(getActivity(), DialExchangeActivity.class);
        intent.putExtra("DialModel", dialModel);
        startActivity(intent);
    }

    /**
     * 点击安装
     */
    @Override
    public void onClickInstall(int position, DialModel model) {
        // Installing is only queued here. Its progress comes back later through onDownLoadEvent
        // and onOTAEvent, which update the grid rows.
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                AutoInstallBiz.getInstance().enqueueDial(model);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(mContext, null);
            }
        });
    }

    /**
     * 下载事件（根据dial id获取对应的模型数据，根据类型显示对应的进度）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent event) {
        // Finds the first entry with the event's dial id. Each of the seven lists is searched on
        // its own, so a dial shown in several categories is updated in every grid.
        int newPosition = -1;
        int count = hotList.size();
        for (int i = 0; i < count; i++) {
            if (hotList.get(i).getId() == event.getDialModel().getId()) {
                newPosition = i;
                break;
            }
        }
        if (newPosition != -1) {
            // Event types other than the three listed leave the row unchanged.
            switch (event.getType()) {
                case "下载进度":
                    hotList.get(newPosition).setDialType("下载中");
                    hotList.get(newPosition).setProgress(event.getProgress());
                    hotAdapter.notifyItemChanged(newPosition);
                    break;
                // Success and failure both set the row back to "请安装"; only "下载进度" also copies the
                // progress value.
                case "下载成功":
                case "下载失败":
                    hotList.get(newPosition).setDialType("请安装");
                    hotAdapter.notifyItemChanged(newPosition);
                    break;
            }
        }
        newPosition = -1;
        count = newList.size();
        for (int i = 0; i < count; i++) {
            if (newList.get(i).getId() == event.getDialModel().getId()) {
                newPosition = i;
                break;
            }
        }
        if (newPosition != -1) {
            switch (event.getType()) {
                case "下载进度":
                    newList.get(newPosition).setDialType("下载中");
                    newList.get(newPosition).setProgress(event.getProgress());
                    newAdapter.notifyItemChanged(newPosition);
                    break;
                case "下载成功":
                case "下载失败":
                    newList.get(newPosition).setDialType("请安装");
                    newAdapter.notifyItemChanged(newPosition);
                    break;
            }
        }
        newPosition = -1;
        count = dataList.size();
        for (int i = 0; i < count; i++) {
            if (dataList.get(i).getId() == event.getDialModel().getId()) {
                newPosition = i;
                break;
            }
        }
        if (newPosition != -1) {
            switch (event.getType()) {
                case "下载进度":
                    dataList.get(newPosition).setDialType("下载中");
                    dataList.get(newPosition).setProgress(event.getProgress());
                    dataAdapter.notifyItemChanged(newPosition);
                    break;
                case "下载成功":
                case "下载失败":
                    dataList.get(newPosition).setDialType("请安装");
                    dataAdapter.notifyItemChanged(newPosition);
                    break;
            }
        }
        newPosition = -1;
        count = simpleList.size();
        for (int i = 0; i < count; i++) {
            if (simpleList.get(i).getId() == event.getDialModel().getId()) {
                newPosition = i;
                break;
            }
        }
        if (newPosition != -1) {
            switch (event.getType()) {
                case "下载进度":
                    simpleList.get(newPosition).setDialType("下载中");
                    simpleList.get(newPosition).setProgress(event.getProgress());
                    simpleAdapter.notifyItemChanged(newPosition);
                    break;
                case "下载成功":
                case "下载失败":
                    simpleList.get(newPosition).setDialType("请安装");
                    simpleAdapter.notifyItemChanged(newPosition);
                    break;
            }
        }
        newPosition = -1;
        count = cartoonsList.size();
        for (int i = 0; i < count; i++) {
            if (cartoonsList.get(i).getId() == event.getDialModel().getId()) {
                newPosition = i;
                break;
            }
        }
        if (newPosition != -1) {
            switch (event.getType()) {
                case "下载进度":
                    cartoonsList.get(newPosition).setDialType("下载中");
                    cartoonsList.get(newPosition).setProgress(event.getProgress());
                    cartoonsAdapter.notifyItemChanged(newPosition);
                    break;
                case "下载成功":
                case "下载失败":
                    cartoonsList.get(newPosition).setDialType("请安装");
                    cartoonsAdapter.notifyItemChanged(newPosition);
                    break;
            }
        }
        newPosition = -1;
        count = colorList.size();
        for (int i = 0; i < count; i++) {
            if (colorList.get(i).getId() == event.getDialModel().getId()) {
                newPosition = i;
                break;
            }
        }
        if (newPosition != -1) {
            switch (event.getType()) {
                case "下载进度":
                    colorList.get(newPosition).setDialType("下载中");
                    colorList.get(newPosition).setProgress(event.getProgress());
                    colorAdapter.notifyItemChanged(newPosition);
                    break;
                case "下载成功":
                case "下载失败":
                    colorList.get(newPosition).setDialType("请安装");
                    colorAdapter.notifyItemChanged(newPosition);
                    break;
            }
        }
        newPosition = -1;
        count = businessList.size();
        for (int i = 0; i < count; i++) {
            if (businessList.get(i).getId() == event.getDialModel().getId()) {
                newPosition = i;
                break;
            }
        }
        if (newPosition != -1) {
            switch (event.getType()) {
                case "下载进度":
                    businessList.get(newPosition).setDialType("下载中");
                    businessList.get(newPosition).setProgress(event.getProgress());
                    businessAdapter.notifyItemChanged(newPosition);
                    break;
                // Same handling as the other lists; the case order differs but the result is the
                // same.
                case "下载失败":
                case "下载成功":
                    businessList.get(newPosition).setDialType("请安装");
                    businessAdapter.notifyItemChanged(newPosition);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent otaEvent) {
        // Only events whose object is a DialModel are handled; the dial id is taken from that
        // object and checked against all seven lists.
        if (otaEvent.getObject() != null && otaEvent.getObject() instanceof DialModel) {
            DialModel dialModel = (DialModel) otaEvent.getObject();
            installProgress(otaEvent, hotList, dialModel.getId(), hotAdapter);
            installProgress(otaEvent, newList, dialModel.getId(), newAdapter);
            installProgress(otaEvent, dataList, dialModel.getId(), dataAdapter);
            installProgress(otaEvent, simpleList, dialModel.getId(), simpleAdapter);
            installProgress(otaEvent, cartoonsList, dialModel.getId(), cartoonsAdapter);
            installProgress(otaEvent, colorList, dialModel.getId(), colorAdapter);
            installProgress(otaEvent, businessList, dialModel.getId(), businessAdapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Only type 1 is handled; any other PayEvent type is ignored.
        switch (event.getType()) {
            case 1:
                // Marks the paid dial in every grid right away, then reloads so the server's state
                // replaces the local change.
                paymentSuccessful(hotList, hotAdapter);
                paymentSuccessful(newList, newAdapter);
                paymentSuccessful(dataList, dataAdapter);
                paymentSuccessful(simpleList, simpleAdapter);
                paymentSuccessful(cartoonsList, cartoonsAdapter);
                paymentSuccessful(colorList, colorAdapter);
                paymentSuccessful(businessList, businessAdapter);
                loadData();
                break;
        }
    }

    /**
     * 处理支付成功后刷新
     */
    public void paymentSuccessful(List<DialModel> list, MarketListAdapter adapter) {
        // Unlike installProgress, this updates every entry with the paid id, not just the first.
        // The id comes from the PayModel singleton, so it must be set before a type 1 PayEvent
        // arrives.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == PayModel.getInstance().getPayDialId()) {
                list.get(i).setType(1);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 处理安装进度的刷新
     */
    public void installProgress(OTAEvent otaEvent, List<DialModel> list, int dialId, MarketListAdapter adapter) {
        // Only the first entry with dialId is updated, which matches onDownLoadEvent.
        int newPosition = -1;
        int count = list.size();
        for (int i = 0; i < count; i++) {
            if (list.get(i).getId() == dialId) {
                newPosition = i;
                break;
            }
        }
        if (newPosition != -1) {
            switch (otaEvent.getType()) {
                // Start resets the progress to 0, the running state copies the event progress, and
                // success resets the step and progress; all of them refresh only the matching row.
                case "开始OTA":
                    list.get(newPosition).setDialType("安装中");
                    list.get(newPosition).setProgress(0);
                    adapter.notifyItemChanged(newPosition);
                    break;
                case "正在OTA":
                    list.get(newPosition).setDialType("安装中");
                    list.get(newPosition).setProgress(otaEvent.getProgress());
                    adapter.notifyItemChanged(newPosition);
                    break;
                case "OTA成功":
                    list.get(newPosition).setDialType("请安装");
                    list.get(newPosition).setIsStep(0);
                    list.get(newPosition).setProgress(0);
                    adapter.notifyItemChanged(newPosition);
                    // loadData is called once for each list that holds the dial. For example, a
                    // dial in both the hot and new grids sends two market requests after one
                    // successful install.
                    loadData();
                    break;
                case "OTA失败":
                    list.get(newPosition).setDialType("请安装");
                    // On failure the row goes back to "请安装" but keeps the progress value from the
                    // event.
                    list.get(newPosition).setProgress(otaEvent.getProgress());
                    adapter.notifyItemChanged(newPosition);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        // Each category opens DialTypeActivity with its title and a fixed category code ("8", "9",
        // "6", "2", "3", "4", "5", "7"), after logging its page event.
        switch (v.getId()) {
            case R.id.ll_customize://自定义
                CustomizeDialActivity.go(getActivity(), mac);
                break;
            case R.id.ll_newest:
            case R.id.rl_new:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_NEW);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_01), "8");
                break;
            case R.id.ll_rank:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_RANK);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_02), "9");
                break;
            case R.id.ll_data:
            case R.id.rl_data:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_DATA);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_07), "6");
                break;
            case R.id.ll_simple:
            case R.id.rl_simple:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_SIMPLE);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_03), "2");
                break;
            case R.id.ll_cartoons:
            case R.id.rl_cartoons:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_CARTOON);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_04), "3");
                break;
            case R.id.ll_color:
            case R.id.rl_color:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_COLOR);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_05), "4");
                break;
            case R.id.ll_business:
            case R.id.rl_business:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_BUSINESS);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_06), "5");
                break;
            // The hot header opens its category without logging a page event, unlike the others.
            case R.id.rl_hot://热门
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0624_01), "7");
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play runs only between onStart and onStop, so it stops while the fragment is
        // not visible.
        mBinding.mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.mBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery, matching the register in initData.
        EventBus.getDefault().unregister(this);
    }

}
