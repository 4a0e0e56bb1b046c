package com.zenveria.commponent

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Starts app screens: the bundle becomes the intent's extras; with a request code (>= 0) and an
 * activity behind the context, the screen is started for a result.
 */
object Navigator {

    @JvmStatic
    @JvmOverloads
    fun start(context: Context, clazz: Class<*>, bundle: Bundle? = null, requestCode: Int = -1) {
        val intent = Intent(context, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        val activity = findActivity(context)
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
    }

    private var routes: Map<String, String>? = null

    /**
     * Opens the screen declared for a route path: an activity in the manifest whose "route"
     * meta-data holds the path. An unknown path opens nothing.
     */
    @JvmStatic
    fun start(context: Context, path: String, bundle: Bundle?) {
        val name = routes(context)[path] ?: return
        start(context, Class.forName(name), bundle)
    }

    @Suppress("DEPRECATION")
    private fun routes(context: Context): Map<String, String> {
        routes?.let { return it }
        val info = context.packageManager.getPackageInfo(context.packageName,
            PackageManager.GET_ACTIVITIES or PackageManager.GET_META_DATA)
        val map = HashMap<String, String>()
        info.activities?.forEach { activity ->
            activity.metaData?.getString("route")?.let { map[it] = activity.name }
        }
        routes = map
        return map
    }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
