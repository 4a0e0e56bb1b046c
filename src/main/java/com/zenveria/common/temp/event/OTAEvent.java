package com.zenveria.common.temp.event;

/**
 * Description: OTA 进度事件，type 为 "开始OTA" / "正在OTA" / "OTA成功" / "OTA失败"，object 为升级对象（如表盘）
 */
public class OTAEvent {
    private final String type;
    private final Object object;
    private final int progress;

    public OTAEvent(String type) {
        this(type, null, 0);
    }

    public OTAEvent(String type, Object object) {
        this(type, object, 0);
    }

    public OTAEvent(String type, Object object, int progress) {
        this.type = type;
        this.object = object;
        this.progress = progress;
    }

    public String getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    public int getProgress() {
        return progress;
    }
}
