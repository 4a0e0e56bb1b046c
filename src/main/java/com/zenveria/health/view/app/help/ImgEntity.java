/*
 * Adapter row model holding an image path; a non-empty path gives item type 1 (thumbnail), and a
 * null or empty path gives type 0 (add slot).
 */
package com.zenveria.health.view.app.help;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ImgEntity implements MultiItemEntity {
    private final String path;

    public ImgEntity(String path) {
        this.path = path;
    }

    @Override
    public int getItemType() {
        if(!TextUtils.isEmpty(path)){
            return 1;
        }
        return 0;
    }

    public String getPath() {
        return path;
    }
}
