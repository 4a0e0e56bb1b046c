package com.zenveria.common.temp.event;

import com.zenveria.common.network.entity.device.DialModel;

/**
 * Description: 表盘下载事件，type 为 "下载成功" / "下载失败" / "下载进度"
 */
public class DownLoadEvent {
    private final String type;
    private final DialModel dialModel;
    private final int progress;

    public DownLoadEvent(String type, DialModel dialModel) {
        this(type, dialModel, 0);
    }

    public DownLoadEvent(String type, DialModel dialModel, int progress) {
        this.type = type;
        this.dialModel = dialModel;
        this.progress = progress;
    }

    public String getType() {
        return type;
    }

    public DialModel getDialModel() {
        return dialModel;
    }

    public int getProgress() {
        return progress;
    }
}
