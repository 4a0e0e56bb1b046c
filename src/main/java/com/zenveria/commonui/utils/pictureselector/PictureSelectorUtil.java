package com.zenveria.commonui.utils.pictureselector;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

/**
 * Opens PictureSelector's image gallery for one or several pictures.
 */
public final class PictureSelectorUtil {

    private PictureSelectorUtil() {
    }

    public static void selectPicMultiple(Activity activity, int maxNum, List<LocalMedia> selected,
                                         OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxNum)
                .setSelectedData(selected)
                .forResult(listener);
    }

    /**
     * Picks one image. No crop engine is on the class path, so the picture comes back uncropped
     * (LocalMedia.isCut() false) whatever crop asks for.
     */
    public static void selectPicSingleWithCrop(Activity activity, boolean crop,
                                               OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(listener);
    }
}
