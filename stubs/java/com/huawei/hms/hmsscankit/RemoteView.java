package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Stand-in for HMS ScanKit's camera scan view (not served; there is no camera here). Pictures are
 * handed to it with {@link #decodeFrame(Bitmap)} in place of camera frames; each one is decoded
 * with ScanUtil and a found code goes to the result callback. The torch is a plain flag.
 */
public class RemoteView extends FrameLayout {
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;
    private boolean lightOn;
    private boolean resumed;

    private RemoteView(Activity context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightVisibleCallback = callback;
    }

    /** A camera frame: decoded while the view is resumed; a code found is reported. */
    public void decodeFrame(Bitmap frame) {
        if (!resumed || resultCallback == null) {
            return;
        }
        HmsScan[] scans = ScanUtil.decodeWithBitmap(getContext(), frame, new HmsScanAnalyzerOptions.Creator().create());
        if (scans.length > 0) {
            resultCallback.onResult(scans);
        }
    }

    /** Reports a dark frame, which makes the torch button visible. */
    public void reportLowLight(boolean visible) {
        if (lightVisibleCallback != null) {
            lightVisibleCallback.onVisibleChanged(visible);
        }
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public boolean switchLight() {
        lightOn = !lightOn;
        return lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        resultCallback = null;
    }

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public interface OnLightVisibleCallBack {
        void onVisibleChanged(boolean visible);
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
