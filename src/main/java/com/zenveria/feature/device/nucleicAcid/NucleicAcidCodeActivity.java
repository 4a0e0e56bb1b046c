/*
 * Lets the user pick a health-code picture through the system content picker, decodes it into a
 * bitmap shown on screen, and hands that bitmap to the service to send to the watch. The bitmap
 * field links the two steps: Send works only once a picture has decoded, and each successful pick
 * replaces it.
 */
package com.zenveria.feature.device.nucleicAcid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commponent.module.device.NucleicAcidCodeService;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityNucleicAcidCodeBinding;

import java.io.InputStream;

/**
 * Health (nucleic-acid) code: pick the code picture from the gallery and send it to the watch.
 */
public class NucleicAcidCodeActivity extends BaseActivity<BaseViewModel, ActivityNucleicAcidCodeBinding> {

    private final NucleicAcidCodeService service = new NucleicAcidCodeServiceImpl();
    private Bitmap bitmap;

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * activity result API requires.
     */
    private final ActivityResultLauncher<String> picker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onPicked);

    @Override
    protected void initViews() {
        mBinding.titleBar.setTitle(getString(R.string.device_nucleic_title));
        mBinding.titleBar.setCallBack(this::finish);
        mBinding.tvCodeSelect.setOnClickListener(v -> picker.launch("image/*"));
        mBinding.tvCodeSend.setOnClickListener(v -> {
            // Also covers a pick whose decoding returned null, since that leaves bitmap null.
            if (bitmap == null) {
                ToastUtils.showToast(getString(R.string.device_nucleic_select));
                return;
            }
            service.startSendNucleicAcidCode(bitmap);
            // The toast only says sending has begun; it does not wait for a result from the
            // service.
            ToastUtils.showToast(getString(R.string.device_nucleic_sending));
        });
    }

    private void onPicked(Uri uri) {
        // Null when the user leaves the picker without choosing.
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream either way; if opening or decoding throws, the
        // earlier picture and bitmap stay in place.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
            mBinding.ivCode.setImageBitmap(bitmap);
        } catch (Exception e) {
            LogUtils.w(TAG, "cannot read " + uri + ": " + e);
        }
    }
}
