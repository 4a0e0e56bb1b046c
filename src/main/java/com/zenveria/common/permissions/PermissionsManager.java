/*
 * Checks runtime permissions against the application context and requests any that are missing
 * through utilcode's PermissionUtils. The caller's two-method Callback gets onGranted at once when
 * all are already held; otherwise it gets whatever outcome the request returns. The
 * file-permission shortcut picks the permission set by SDK level.
 */
package com.zenveria.common.permissions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.zenveria.common.base.BaseApplication;

import java.util.List;

/**
 * Checks and requests runtime permissions. Requests go through utilcode's PermissionUtils, which
 * needs no activity from the caller; already granted permissions answer at once.
 */
public final class PermissionsManager {

    private PermissionsManager() {
    }

    /**
     * Stops at the first permission not granted. With no arguments the loop never runs and the
     * result is true.
     */
    public static boolean checkPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(BaseApplication.getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void queryPermission(Callback callback, String... permissions) {
        // Already granted: the callback runs right away on the calling thread and no dialog is
        // shown.
        if (checkPermission(permissions)) {
            callback.onGranted();
            return;
        }
        // Asks for the full array again, including any already-granted entries, and forwards each
        // FullCallback event.
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        // The granted list is ignored, so the caller learns only that this event
                        // fired.
                        callback.onGranted();
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        // Both denied lists are dropped, so the caller cannot tell a permanent
                        // denial from a one-time refusal.
                        callback.onDenied();
                    }
                })
                .request();
    }

    /** Storage read/write, or media images from Android 13 on. */
    public static void queryFilePermission(Callback callback) {
        // TIRAMISU is API level 33, where READ_MEDIA_IMAGES takes over from the storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            queryPermission(callback, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            queryPermission(callback, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Both methods take no arguments; the outcome is known only by which method runs.
     */
    public interface Callback {
        void onGranted();

        void onDenied();
    }
}
