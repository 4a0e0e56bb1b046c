/*
 * Lets the user pick an image, stretches it to the fixed dial size and previews it, then writes it
 * as a JPEG into the OTA cache and starts a dial transfer through OtaServiceImpl. The bitmap field
 * carries the picked image from onPicked to install. CUSTOM_DIAL names both the transfer and the
 * events onOTAEvent reacts to. The activity registers with EventBus in initData and unregisters in
 * onDestroy, so progress text updates only while it is alive.
 */
package com.zenveria.feature.device.dial;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.common.utils.AppPath;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.module.ota.OtaServiceImpl;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityCustomizeDialBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Custom dial ("mac" extra): a picked picture, scaled to the dial size, is sent to the watch as a
 * dial background through the dial transfer.
 */
public class CustomizeDialActivity extends BaseActivity<BaseViewModel, ActivityCustomizeDialBinding> {
    /**
     * Used as the JPEG's base name, as the dial name given to startDial and as the filter on
     * incoming OTAEvent objects, so all three uses must match.
     */
    private static final String CUSTOM_DIAL = "customize_dial";
    private static final int DIAL_WIDTH = 240;
    private static final int DIAL_HEIGHT = 280;

    private Bitmap bitmap;

    /**
     * Registered in a field initializer so registration happens before the activity starts, as
     * androidx requires; results arrive in onPicked.
     */
    private final ActivityResultLauncher<String> picker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onPicked);

    public static void go(Activity activity, String mac) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        Navigator.start(activity, CustomizeDialActivity.class, bundle);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        mBinding.titleBar.setTitle(getString(R.string.dial_customize_title));
        mBinding.titleBar.setCallBack(this::finish);
        mBinding.tvCustomizePick.setOnClickListener(v -> picker.launch("image/*"));
        mBinding.tvCustomizeInstall.setOnClickListener(v -> install());
    }

    private void onPicked(Uri uri) {
        // GetContent delivers null when the user backs out without choosing.
        if (uri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            // createScaledBitmap ignores aspect ratio: a 1080×1920 photo becomes 240×280, with
            // width scaled by about 0.22 and height by about 0.15, so the image is stretched. An
            // undecodable stream gives null, which clears both bitmap and the preview.
            bitmap = source == null ? null : Bitmap.createScaledBitmap(source, DIAL_WIDTH, DIAL_HEIGHT, true);
            mBinding.ivCustomizePreview.setImageBitmap(bitmap);
        } catch (Exception e) {
            LogUtils.w(TAG, "cannot read " + uri + ": " + e);
        }
    }

    private void install() {
        if (bitmap == null) {
            ToastUtils.showToast(getString(R.string.dial_customize_pick));
            return;
        }
        // The path is the same on every install, so each new install overwrites the previous JPEG.
        File file = new File(AppPath.getAppOTACache(), CUSTOM_DIAL + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            LogUtils.w(TAG, "cannot write " + file + ": " + e);
            // A failed write stops here, and no transfer starts.
            return;
        }
        OtaServiceImpl.getInstance().startDial(CUSTOM_DIAL, file.getPath());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        if (!CUSTOM_DIAL.equals(event.getObject())) {
            return;
        }
        switch (event.getType()) {
            case "开始OTA":
            case "正在OTA":
                // The first two types show progress, for example the tip75 text followed by "
                // 42%". Success shows tip77, and every other type shows the failure text.
                mBinding.tvCustomizeProgress.setText(getString(R.string.tip75) + " " + event.getProgress() + "%");
                break;
            case "OTA成功":
                mBinding.tvCustomizeProgress.setText(R.string.tip77);
                break;
            default:
                mBinding.tvCustomizeProgress.setText(R.string.dial_customize_fail);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
