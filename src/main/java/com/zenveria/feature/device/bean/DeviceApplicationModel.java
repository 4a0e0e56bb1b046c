package com.zenveria.feature.device.bean;

import com.zenveria.common.network.entity.mine.ApplicationModel;

import java.io.Serializable;
import java.util.List;

/**
 * The watch's app-market list, passed whole to the market page.
 */
public class DeviceApplicationModel implements Serializable {
    private final List<ApplicationModel> list;

    public DeviceApplicationModel(List<ApplicationModel> list) {
        this.list = list;
    }

    public List<ApplicationModel> getList() {
        return list;
    }
}
