package com.zenveria.health.view

import android.content.Context
import android.text.TextUtils
import com.zenveria.common.GlobalLiveDataManager
import com.zenveria.common.event.MainNavigationClassify
import com.zenveria.common.network.entity.AdModel
import com.zenveria.commponent.Navigator
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.h5.H5Config

/**
 * Opens the pages that links point at: an app route ("/group/page") through the Navigator,
 * anything else as a web page. Switches the main screen's tab when another screen asks for one.
 */
class MainNavigationManager(val activity: MainActivity) {

    init {
        GlobalLiveDataManager.getInstance().mainNavigationLiveData.observe(activity) {
            when (it.classify) {
                MainNavigationClassify.CLASSIFY_SELECT_TAB -> activity.selectPage(it.tabIndex)
                // A watch set up from the notification page comes back to the home tab.
                MainNavigationClassify.CLASSIFY_DEVICE_CONNECTED -> activity.selectPage(0)
            }
        }
    }

    companion object {
        fun goPage(context: Context, url: String) {
            if (url.startsWith("/")) {
                Navigator.start(context, url, null)
            } else {
                ServiceManager.getH5Service().open(context, H5Config.Builder().setUrl(url).build())
            }
        }

        /** A banner ad's tap opens its link; an ad without one does nothing. */
        fun advJump(context: Context, model: AdModel) {
            val url = model.jumpUrl
            if (!TextUtils.isEmpty(url)) {
                goPage(context, url)
            }
        }
    }
}
