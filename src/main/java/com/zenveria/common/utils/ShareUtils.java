/*
 * Builds ACTION_SEND intents and launches them through a chooser. Images go out as content URIs
 * from the app's FileProvider, text goes out as EXTRA_TEXT.
 */
package com.zenveria.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * System share sheet for text links and saved images.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    private static String authority(Context context) {
        // FileProvider.getUriForFile throws IllegalArgumentException unless this authority is
        // declared and covers the file's path.
        return context.getPackageName() + ".fileprovider";
    }

    /** Shares an image file through the app's FileProvider. */
    public static void share(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, authority(context), new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI for this share.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent);
    }

    /** Shares plain text; url is put before the text when given. */
    public static void shareTextUrl(Context context, String url, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // For example, url "U" and text "T" give "U\nT". An empty or null url sends the text
        // alone.
        String body = TextUtils.isEmpty(url) ? text : url + "\n" + text;
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        Intent chooser = Intent.createChooser(intent, null);
        // Needed because the context may be the Application rather than an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
