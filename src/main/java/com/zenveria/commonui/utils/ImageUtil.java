package com.zenveria.commonui.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide: a URL, a local path or a resource id into an ImageView.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    private static RequestManager with(Context context, ImageView view) {
        if (context == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            return Glide.with(view);
        }
        return Glide.with(context);
    }

    /** source is a URL or path (String) or a drawable resource id (Integer). */
    public static void load(Context context, Object source, ImageView view) {
        with(context, view).load(source).into(view);
    }

    public static void load(ImageView view, Object source) {
        Glide.with(view).load(source).into(view);
    }

    public static void loadImage(Activity activity, ImageView view, String url) {
        with(activity, view).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void loadImageWithCircleCrop(ImageView view, String url) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }
}
