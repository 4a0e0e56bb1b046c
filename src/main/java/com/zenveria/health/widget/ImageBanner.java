/*
 * setImages builds a fresh image adapter whose pages are drawn by the current
 * BannerGlideImageLoader. startAutoPlay and stopAutoPlay map straight onto the banner's own start
 * and stop.
 */
package com.zenveria.health.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zenveria.commonui.utils.BannerGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An image banner with the image-loader calls of the dial market (setImageLoader, setImages,
 * startAutoPlay, stopAutoPlay) on top of youth Banner 2.x.
 */
public class ImageBanner extends Banner<Object, BannerImageAdapter<Object>> {
    private BannerGlideImageLoader imageLoader = new BannerGlideImageLoader();

    public ImageBanner(Context context) {
        super(context);
    }

    public ImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageBanner setImageLoader(BannerGlideImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public ImageBanner setImages(List<?> images) {
        // The adapter gets a copy of images, which must not be null. Later changes to the caller's
        // list do not reach the banner until setImages runs again.
        setAdapter(new BannerImageAdapter<Object>(new ArrayList<>(images)) {
            @Override
            public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
                // The loader field is read at bind time, so a loader set after setImages applies
                // to pages bound afterwards.
                imageLoader.displayImage(holder.itemView.getContext(), data, holder.imageView);
            }
        });
        return this;
    }

    public void startAutoPlay() {
        start();
    }

    public void stopAutoPlay() {
        stop();
    }
}
