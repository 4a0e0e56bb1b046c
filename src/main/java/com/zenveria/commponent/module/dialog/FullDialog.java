/*
 * Full-screen dialog that shows an ad image loaded with Glide. A tap closes it and opens the ad's
 * link through the H5 service. The ImageView is created once in the constructor, and each
 * loadDialog call rebinds its image and click listener before showing the dialog.
 */
package com.zenveria.commponent.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.model.AdvEntity;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.h5.H5Config;
import com.zenveria.health.R;

import java.util.List;

/**
 * The full-screen popup ad: the first listed ad's image; a tap opens its link in the web view,
 * a back press closes it.
 */
public class FullDialog extends Dialog {
    private static final String TAG = "FullDialog";
    private final ImageView imageView;

    public FullDialog(Context context) {
        super(context, R.style.fullDialog);
        imageView = new ImageView(context);
        // FIT_CENTER scales the whole image into the match-parent view without cropping it.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void loadDialog(List<AdvEntity> list, int position) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first entry is shown; position is used for nothing but the log line.
        AdvEntity adv = list.get(0);
        if (TextUtils.isEmpty(adv.getImg())) {
            LogUtils.i(TAG, "slot " + position + ": ad without image");
            return;
        }
        Glide.with(getContext()).load(adv.getImg()).into(imageView);
        imageView.setOnClickListener(v -> {
            // The dialog is dismissed before the page opens. An ad without a link simply closes on
            // tap.
            dismiss();
            if (!TextUtils.isEmpty(adv.getUrl())) {
                ServiceManager.getH5Service().open(getContext(), new H5Config.Builder().setUrl(adv.getUrl()).build());
            }
        });
        setCanceledOnTouchOutside(true);
        show();
    }
}
