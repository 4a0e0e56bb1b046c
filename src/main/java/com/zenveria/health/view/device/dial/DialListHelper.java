/*
 * Holds one dial list shared by a host page and its MarketListAdapter and keeps the two in step.
 * The host passes the list in, builds the adapter over helper.list, and assigns it to adapter
 * before anything here redraws. Rows come from a server reply through observer and setList. Taps
 * open DialDetailActivity or queue an install. Download and OTA events, matched by dial id,
 * rewrite a row's dial type and progress. Each host supplies its own mac and a fromClass name,
 * which travel in the detail page extras.
 */
package com.zenveria.health.view.device.dial;

import android.app.Activity;
import android.os.Bundle;

import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.permissions.PermissionsManager;
import com.zenveria.common.temp.event.DownLoadEvent;
import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.commponent.Navigator;
import com.zenveria.health.biz.AutoInstallBiz;
import com.zenveria.health.view.adapter.MarketListAdapter;

import java.util.List;

/**
 * Shared behaviour of the single-list dial pages (mine, by type): open the detail, pay there,
 * install, and follow download / install events on the rows.
 */
class DialListHelper implements MarketListAdapter.OnMarketListAdapterCallBack {
    private final Activity activity;
    private final String mac;
    private final String fromClass;
    /**
     * Shared by reference with the adapter, so it is only changed in place.
     */
    final List<DialModel> list;
    MarketListAdapter adapter;

    DialListHelper(Activity activity, String mac, String fromClass, List<DialModel> list) {
        this.activity = activity;
        this.mac = mac;
        this.fromClass = fromClass;
        this.list = list;
    }

    /**
     * Replaces the rows in place; null, as from a failed request, leaves the list empty. Each dial
     * gets this page's mac and a dial type from AutoInstallBiz before it is shown.
     */
    void setList(List<DialModel> dials) {
        list.clear();
        if (dials != null) {
            for (DialModel dial : dials) {
                dial.setMac(mac);
                AutoInstallBiz.setDialType(dial);
                list.add(dial);
            }
        }
        // adapter must already be assigned by the host when this runs.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickItem(int position, DialModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(model.getId()));
        bundle.putString("mac", mac);
        bundle.putString("fromClass", fromClass);
        Navigator.start(activity, DialDetailActivity.class, bundle);
    }

    @Override
    public void onClickPay(int position, DialModel model) {
        // A pay tap goes through the same detail navigation as a row tap.
        onClickItem(position, model);
    }

    @Override
    public void onClickInstall(int position, DialModel model) {
        // Queues the install only once file permission is granted; a denial only shows a
        // permission tip. The mac is stamped again so the queued dial targets this page's watch.
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                model.setMac(mac);
                AutoInstallBiz.getInstance().enqueueDial(model);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(activity, null);
            }
        });
    }

    void onDownLoadEvent(DownLoadEvent event) {
        // An event without a dial model looks up id -1. An event for a dial that is not on this
        // page is dropped.
        int i = indexOf(event.getDialModel() == null ? -1 : event.getDialModel().getId());
        if (i < 0) return;
        // A "下载进度" event shows "下载中" with the event's progress. Any other download event type sets
        // the row to "请安装".
        if ("下载进度".equals(event.getType())) {
            list.get(i).setDialType("下载中");
            list.get(i).setProgress(event.getProgress());
        } else {
            list.get(i).setDialType("请安装");
        }
        adapter.notifyItemChanged(i);
    }

    void onOTAEvent(OTAEvent event) {
        // Only OTA events that carry a DialModel concern dial rows; all others are ignored.
        if (!(event.getObject() instanceof DialModel)) return;
        int i = indexOf(((DialModel) event.getObject()).getId());
        if (i < 0) return;
        // "开始OTA" and "正在OTA" show "安装中" with the event's progress; every other type returns the
        // row to "请安装".
        switch (event.getType()) {
            case "开始OTA":
            case "正在OTA":
                list.get(i).setDialType("安装中");
                list.get(i).setProgress(event.getProgress());
                break;
            default:
                list.get(i).setDialType("请安装");
                break;
        }
        adapter.notifyItemChanged(i);
    }

    /**
     * Linear search by id that returns the first matching row, or -1.
     */
    private int indexOf(int id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) return i;
        }
        return -1;
    }

    /** Result of a list request, shown through setList; a failure shows an empty list. */
    BaseObserver<List<DialModel>> observer(Runnable after) {
        // after runs on both paths once setList has redrawn, so a host can set its empty view from
        // list.
        return new BaseObserver<List<DialModel>>() {
            @Override
            public void onSuccess(List<DialModel> dials) {
                setList(dials);
                after.run();
            }

            @Override
            public void onFail(int code, String msg) {
                setList(null);
                after.run();
            }
        };
    }
}
