/*
 * Builds an update prompt from the server's update reply and sends the user to the app's store
 * page. showGoToAppStoreDialog compares the reply with the installed version code. For a forced
 * update it makes the dialog non-cancelable and leaves out the later button. openStore tries the
 * market link for this package and falls back to the reply's download link.
 */
package com.zenveria.health.view.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.zenveria.common.network.entity.UpAppModel;
import com.zenveria.health.R;

/** Offers the newer app version the server reports; a forced update can't be dismissed. */
public final class GoToAppStoreDialog {
    private GoToAppStoreDialog() {
    }

    /** Shows nothing when there is no reply, the activity is closing, or the version is not newer. */
    public static void showGoToAppStoreDialog(Context context, Activity activity, UpAppModel model) {
        // Example: a reply with version code 42 while 42 is installed shows nothing, and 43 shows
        // the prompt. The isFinishing check keeps a dialog from being attached to an activity that
        // is closing.
        if (model == null || activity.isFinishing() || model.getVersionCode() <= AppUtils.getAppVersionCode()) {
            return;
        }
        // Only forceUpdate 1 forces the update; any other value, 0 included, allows dismissal.
        boolean force = model.getForceUpdate() == 1;
        // context supplies the title string with the version name filled in, while the dialog
        // itself is built on activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(context.getString(R.string.update_title, model.getVersionName()))
                .setMessage(model.getContent())
                .setCancelable(!force)
                .setPositiveButton(R.string.update_now, (dialog, which) -> openStore(activity, model));
        if (!force) {
            builder.setNegativeButton(R.string.update_later, null);
        }
        builder.show();
    }

    private static void openStore(Activity activity, UpAppModel model) {
        try {
            // The market: link needs an app that handles it. Without one, startActivity throws
            // ActivityNotFoundException and the download link is tried instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // With no download link either, the tap does nothing more.
            if (!TextUtils.isEmpty(model.getDownloadUrl())) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getDownloadUrl())));
            }
        }
    }
}
