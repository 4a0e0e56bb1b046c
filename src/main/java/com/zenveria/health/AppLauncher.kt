/*
 * Runs one-time startup work after the user agrees to start, and reacts when the app moves between
 * foreground and background. onAgreeStart is guarded by the isInit flag. It starts the device
 * service, registers the app-status listener and sets refresh-layout defaults and the response
 * converter, then sets up the analytics, push, map, wearable and download SDKs on an IO coroutine.
 * The listener stores the time the app went to the background in timestamp, and on each return it
 * calls back2App, which restarts the device service if needed and may reinitialize the IoT
 * service. configInit and getNotifyOther fetch remote switches and a package list into preferences
 * and cache, and userInit reloads user info only when a stored user exists.
 */
package com.zenveria.health

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.amap.api.services.core.ServiceSettings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.liulishuo.filedownloader.FileDownloader
import com.realthread.persimwear.PersimWear
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenveria.common.PreferencesUtils
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.BaseObserver
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.storage.CacheManager
import com.zenveria.common.storage.DeviceDao
import com.zenveria.common.storage.IntegralTaskDao
import com.zenveria.common.storage.AppConfigManager
import com.zenveria.common.storage.UserDao
import com.zenveria.common.storage.model.UserModel
import com.zenveria.common.sdk.UmConfig
import com.zenveria.common.utils.DateUtil
import com.zenveria.commponent.ServiceManager
import com.zenveria.health.remote.MyApp
import com.zenveria.health.remote.TipConverter
import com.zenveria.health.view.app.SplashActivity
import com.zenveria.health.view.user.login.viewmodel.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppLauncher {
    const val TAG = "AppLauncher"
    /**
     * Set by the first onAgreeStart call so later calls return at once; nothing in this object
     * resets it.
     */
    private var isInit: Boolean = false
    /**
     * startDeviceService looks up this class name to avoid calling init while the service is
     * already running.
     */
    const val DEVICE_SERVICE_NAME = "com.zenveria.module.device.work.DeviceService"

    fun onAgreeStart(activity: Activity) {
        if (isInit) return
        isInit = true
        startDeviceService()
        initBackgroundCallBack()
        val config = AppConfigManager.getConfig()
        val context = MyApp.getContext()
        initSmartRefreshLayout()
        BaseObserver.setConverter(TipConverter())
        PreferencesUtils.putBoolean(context, "Is_Phone_State", false)
        // The SDK setup runs in GlobalScope off the main thread, so it outlives any activity and
        // may finish after onAgreeStart has returned; exceptions thrown in here are not caught by
        // this method.
        GlobalScope.launch(Dispatchers.IO) {
            IntegralTaskDao.initEventDayTask()
            //友盟
            UmConfig.initUmConfig(context, config.isAgreePrivacy)
            //极光推送
            JPushInterface.init(context)
            JPushInterface.setDebugMode(false)
            //地图
            ServiceSettings.updatePrivacyShow(context, true, true)
            ServiceSettings.updatePrivacyAgree(context, true)
            PersimWear.init(context)
            //文件下载
            FileDownloader.setupOnApplicationOnCreate(context as Application)
        }
    }

    fun configInit() {
        GlobalScope.launch(Dispatchers.IO) {
            val service = RetrofitManager.getInstance().apiSystem()
            try {
                val bean = service.getSwitchesInfo("https://config.example/switches.json")
                LogUtils.i(TAG, "getSwitchesInfo data: $bean")
                // Without annual_reports the tracking number is left as it is; the switches after it
                // are still written.
                bean.annual_reports?.let { SPUtils.getInstance().put("android_tracking_number", it.android_tracking_number) }
                //发现tab总开关
                SPUtils.getInstance().put("android_find_switches", bean.android_find)
                // youtube开关
                SPUtils.getInstance().put("android_youtube_switches", bean.android_youtube)
            } catch (e: Exception) {
                // A network or parsing failure is only logged; any switch not yet written keeps
                // its earlier stored value.
                LogUtils.e(TAG, "getSwitchesInfo error: ${e.message}")
            }
        }
    }

    //每天推送其他应用列表
    private suspend fun getNotifyOther() {
        // Holds the start of the day of the last successful fetch; if it equals today's start, the
        // list was already fetched today. For example, calls at 08:00 and 21:00 on one day fetch
        // only once.
        val dayStartTime = CacheManager.getLong("notify_other_package_name_time")
        val currentTime = DateUtil.getDayStartTime()
        if (dayStartTime == currentTime) {
            LogUtils.i(TAG, "getNotifyOther in time")
            return
        }
        try {
            val result = RetrofitManager.getInstance().apiSystem().getPushOtherList()
            LogUtils.i(TAG, "getNotifyOther result: $result")
            // Only a successful, non-empty reply is cached and stamps the day, so after a failed
            // or empty reply the time stays unchanged and the next call tries again.
            if (result.isSuccess && CollectionUtils.isNotEmpty(result.data)) {
                val packageNames = result.data.map {
                    it.packageName
                }
                // The package names are stored as a JSON array string, e.g. ["a.b","c.d"].
                val listStr = Gson().toJson(packageNames)
                CacheManager.saveString("notify_other_package_name_list", listStr)
                CacheManager.saveLong("notify_other_package_name_time", currentTime)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "getNotifyOther error: ${e.message}")
        }
    }

    fun userInit() {
        // Without a stored user, no user info is loaded.
        UserDao.getUser() ?: return
        LoginRepository.instance.initUserInfo()
    }

    private fun initBackgroundCallBack() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                LogUtils.i(TAG, "应用进入前台:${activity.localClassName}")
                back2App(activity)
            }

            override fun onBackground(activity: Activity) {
                LogUtils.i(TAG, "应用进入后台:${activity.localClassName}")
                // openLauncher reads this time to measure how long the app was in the background.
                timestamp = System.currentTimeMillis()
            }
        })
    }

    /**
     * Zero means the app has not yet gone to the background, and openLauncher then never
     * redirects.
     */
    private var timestamp: Long = 0

    /**
     * 回到前台时启动蓝牙Service，已连接时重新初始化阿里云iot服务
     */
    @SuppressLint("MissingPermission")
    private fun back2App(activity: Activity) {
        LogUtils.i(TAG, "返回前台")
        startDeviceService()
        // The IoT service is reinitialized only when the device is connected, the returning
        // activity is not LauncherActivity and DeviceDao.isSupport(123) holds.
        if (ServiceManager.getDeviceService().isConnected
                && activity.localClassName != "LauncherActivity"
                && DeviceDao.isSupport(123)) {//返回前台后，重新初始化阿里云iot服务
            ServiceManager.getAliIotService().initAliiot()
        }
    }

    /**
     * 启动蓝牙Service
     */
    private fun startDeviceService() {
        // The running-service check keeps repeated returns to the foreground from reinitializing a
        // live service.
        if (ServiceUtils.isServiceRunning(DEVICE_SERVICE_NAME)) {
            return
        }
        LogUtils.i(TAG, "startDeviceService")
        ServiceManager.getDeviceService().init()
    }

    /**
     * 已登录用户在后台超过一分钟后回到前台，跳转到启动页
     */
    private fun openLauncher(activity: Activity) {
        val user: UserModel? = UserDao.getUser()
        LogUtils.i(TAG, "user->$user")
        if (user == null) {
            return
        }
        val name = activity.javaClass.name
        // Redirects only after at least 60 000 ms in the background. Leaving at t=0 and returning
        // at t=59 999 does nothing, while returning at t=60 000 passes the check.
        if (timestamp != 0L && System.currentTimeMillis() - timestamp >= 60 * 1000) {
            // Users without a phone number, and the sport screen, are never redirected.
            if (TextUtils.isEmpty(user.phone)) {
                return
            }

            if (name.contains("StartSportActivity")) {
                return
            }
            // 当前已是启动页或欢迎页，不再跳转
            if (name.contains("SplashActivity") || name.contains("LauncherActivity")) {
                return
            }
            val context = MyApp.getContext()
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context, not from an activity.
            context.startActivity(Intent(context, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * 设置Refresh的全局默认样式
     */
    private fun initSmartRefreshLayout() {
        // These static header texts apply to every refresh layout created afterwards, so this must
        // run before any layout is inflated.
        ClassicsHeader.REFRESH_HEADER_PULLING = MyApp.getContext().getString(R.string.tip65)
        ClassicsHeader.REFRESH_HEADER_RELEASE = MyApp.getContext().getString(R.string.tip64)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context).setEnableLastTime(false)
                    .setProgressResource(R.drawable.animation_loading)
                    .setDrawableSize(30f)
                    .setArrowResource(R.mipmap.ic_arrow_down)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }
}
