/*
 * Runs the home tab: a two-column grid of configurable health cards, a step summary, a menu strip
 * and bottom promotions, plus a pull-to-refresh sync with the connected watch. initViews registers
 * EventBus, device-state, card-config, health-change and volume listeners, and onDestroy removes
 * them again. A refresh sends a time sync, weather data and a history request through the device
 * service. EventBus write-result events then chain a sleep-data request and a timeout timer, and
 * the GetBleDataOver event stores the sync time, pushes music state once per connection and lets
 * the view model reload. View-model and global LiveData feed the adapters and trigger card redraws
 * or reloads.
 */
package com.zenveria.health.view.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.zenveria.common.GlobalLiveDataManager
import com.zenveria.common.HealthChangeManager
import com.zenveria.common.PreferencesUtils
import com.zenveria.common.base.BaseFragment
import com.zenveria.common.event.MainNavigationEvent
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.entity.AdModel
import com.zenveria.common.network.entity.other.HomeMenuEntity
import com.zenveria.common.storage.AppConfigManager
import com.zenveria.common.storage.DeviceDao
import com.zenveria.common.storage.DeviceInfoDao
import com.zenveria.common.storage.HealthWarningDao
import com.zenveria.common.storage.HomeCardManager
import com.zenveria.common.storage.MusicManger
import com.zenveria.common.storage.NotifyViewManager
import com.zenveria.common.storage.UserDao
import com.zenveria.common.storage.VolumeManger
import com.zenveria.common.storage.model.AdvEntity
import com.zenveria.common.storage.model.DeviceInfoModel
import com.zenveria.common.storage.model.MusicModel
import com.zenveria.common.storage.model.UserModel
import com.zenveria.common.temp.event.BleWriteResultEvent
import com.zenveria.common.temp.event.GetBleDataOver
import com.zenveria.common.temp.model.DeviceKeyInfo
import com.zenveria.common.utils.DateUtil
import com.zenveria.common.work.TimeOutBiz
import com.zenveria.commonui.utils.UIHelper
import com.zenveria.commonui.utils.ViewUtils
import com.zenveria.commonui.view.CommonNotifyView
import com.zenveria.commonui.viewHolder.LinearItemDecoration
import com.zenveria.commonui.viewHolder.SpaceItemDecoration
import com.zenveria.commponent.Navigator
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.bi.PageEventConstants
import com.zenveria.commponent.module.bi.PageEventManager
import com.zenveria.commponent.module.ble.BleOrderManager
import com.zenveria.commponent.module.ble.BleOrderModel
import com.zenveria.commponent.module.data.HealthData
import com.zenveria.commponent.module.data.HiDataManager
import com.zenveria.commponent.module.device.DeviceManagerService
import com.zenveria.commponent.module.device.DeviceState
import com.zenveria.commponent.module.device.DeviceStateListener
import com.zenveria.commponent.module.device.work.GetDeviceDataBiz
import com.zenveria.commponent.module.dialog.FullDialog
import com.zenveria.commponent.module.h5.H5Config
import com.zenveria.commponent.module.health.HealthWarningListener
import com.zenveria.commponent.module.health.StepHelp
import com.zenveria.commponent.module.manager.AdvManger
import com.zenveria.feature.device.KeepAliveUtils
import com.zenveria.feature.health.bean.StepSourceBean
import com.zenveria.feature.health.bloodGlucose.BloodGlucoseActivity
import com.zenveria.feature.health.bloodOxygen.BloodOxygenActivity
import com.zenveria.feature.health.bloodPressure.BloodPressureActivity
import com.zenveria.feature.health.breathe.BreatheActivity
import com.zenveria.feature.health.fatigue.FatigueActivity
import com.zenveria.feature.health.heart.HeartActivity
import com.zenveria.feature.health.immunity.ImmunityActivity
import com.zenveria.feature.health.sleep.SleepActivity
import com.zenveria.feature.health.step.StepActivity
import com.zenveria.feature.health.temperature.TemperatureActivity
import com.zenveria.feature.health.valid.ValidActivity
import com.zenveria.feature.health.weight.WeightActivity
import com.zenveria.feature.health.weight.WeightAddActivity
import com.zenveria.health.R
import com.zenveria.health.databinding.FragmentHomePageBinding
import com.zenveria.health.healthReport.HealthReportDialog
import com.zenveria.health.module.friend.ui.FriendHomeActivity
import com.zenveria.health.remote.MyApp
import com.zenveria.health.util.UnitConvertUtils
import com.zenveria.health.util.VolumeChangeHelper
import com.zenveria.health.view.MainActivity
import com.zenveria.health.view.MainNavigationManager
import com.zenveria.health.view.MainUIActivity
import com.zenveria.health.view.adapter.MenuAdapter
import com.zenveria.health.view.adapter.WonderFulAdapter
import com.zenveria.health.view.dialog.StepSourceTipDialog
import com.zenveria.health.view.health.healthWarning.HealthWarningServiceOpenActivity
import com.zenveria.health.view.health.healthWarning.HealthWarningServiceUnOpenActivity
import com.zenveria.health.view.home.card.HealthDataAdapter
import com.zenveria.health.view.home.card.HealthMultiItemEntity
import com.zenveria.health.view.home.viewmodel.HomePageViewModel
import com.zenveria.health.view.sport.motionRecord.MotionRecordActivity
import com.zenveria.health.view.user.login.ui.LoginActivity
import com.zenveria.module.device.work.DeviceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import java.util.Locale

class HomePageFragment : BaseFragment<HomePageViewModel, FragmentHomePageBinding>(), VolumeChangeHelper.VolumeChangeListener {

    /**
     * Set by the first completed sync, which pushes music info. The device-state listener clears
     * it on STATE_NO_CONNECTION, so music state is pushed again after the next connection's first
     * sync.
     */
    private var isSync = false
    /**
     * Start of the range requested from the watch in syncData, read from preferences under a
     * per-device MAC key.
     */
    var lastTime: Long = 0
    /**
     * Moment the current sync began. onTimeOutEvent stores it as the new per-device start only
     * when a sync completes, so a sync that never completes leaves the previous start in place for
     * the next try.
     */
    var currentTime: Long = 0
    private var itemAdapter = HealthDataAdapter()
    private var volumeChangeHelper: VolumeChangeHelper? = null
    /**
     * Default range, replaced in initMusicConfig by the music stream's own range and sent with
     * every volume change in onCurrentVolume.
     */
    var maxVolume = 100
    var minVolume = 0
    /**
     * Every listener added here has a matching removal in onDestroy; the refresh listener routes
     * pull-to-refresh into syncData.
     */
    override fun initViews() {
        EventBus.getDefault().register(this)
        service.registerStateChangeListener(mStateListener)
        HomeCardManager.getInstance().registerListener(mCardChangeListener)
        registerHealthDataListener()
        initAdapter()
        initClickListener()
        initMusicConfig()
        mBinding.refreshLayout.setOnRefreshListener {
            syncData()
        }
        UIHelper.setViewSize(mBinding.placeholderView,-1,UIHelper.dp2px(20f))
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the keep-alive tip can show again whenever NotifyViewManager
        // allows it.
        refreshKeepAliveNotifyView()
    }

    /**
     * 刷新后台运行引导提示
     **/
    private fun refreshKeepAliveNotifyView() {
        // The tip shows only when the guide flag is set in the app config and NotifyViewManager
        // permits it; showing it records the show time through refreshKeepAliveTipLastTime.
        if (!AppConfigManager.getConfig().isGuide) {
            return
        }
        if (!NotifyViewManager.canShowKeepAliveTip()) {
            return
        }
        mBinding.notifyView.visibility = View.VISIBLE
        NotifyViewManager.refreshKeepAliveTipLastTime()
        mBinding.notifyView.setTitle(getString(R.string.keep_alive_setting_title))
        mBinding.notifyView.setContent(getString(R.string.keep_alive_setting_content))
        // Close turns the tip off through setKeepAliveTip(false); confirm only opens the
        // keep-alive settings page and leaves the flag unchanged.
        mBinding.notifyView.setBtnClickListener(object :CommonNotifyView.BtnClickListener(){
            override fun onCloseClick() {
                NotifyViewManager.setKeepAliveTip(false)
            }

            override fun onConfirmClick() {
                KeepAliveUtils.jumpPage(mContext)
            }
        })
    }



    private fun initAdapter() {
        // Two-column vertical staggered grid with 6dp spacing; the item animator is removed so the
        // notifyItemChanged calls made on unit changes redraw cards without animation.
        val gridLayoutManager =  StaggeredGridLayoutManager(2,
            StaggeredGridLayoutManager.VERTICAL);
        mBinding.rvData.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f)))
        mBinding.rvData.layoutManager = gridLayoutManager
        mBinding.rvData.adapter = itemAdapter
        mBinding.rvData.itemAnimator = null
        // Any card tap by a logged-out user goes to login. A card of type -1 opens the card editor
        // through editCardLaunch, so a RESULT_OK return reloads the card set. Other cards route by
        // dataType and log a page event first.
        itemAdapter.setOnItemClickListener { _, _, position ->
            if (!UserDao.hasLogin()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnItemClickListener
            }
            val item: HealthMultiItemEntity = itemAdapter.data[position]
            if (item.type == -1) {
                editCardLaunch.launch(Intent(activity, EditHomeCardActivity::class.java))
                MyApp.showAd(activity)
                return@setOnItemClickListener
            }

        // Only the first entity's time is passed as "lastTime"; when the card has no entities, the
        // bundle is sent empty.
        val bundle = Bundle()
        if (item.entity.size > 0) {
            bundle.putLong("lastTime", item.entity[0].time)
        }

        // Type 0 opens motion records without the bundle. dataType values not listed here, such as
        // 7, log nothing and open nothing.
        when (item.dataType) {
            0 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_SPORT)
                Navigator.start(mContext, MotionRecordActivity::class.java)
            }
            1 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_SLEEP)
                Navigator.start(mContext, SleepActivity::class.java, bundle)
            }
            2 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_HEART)
                Navigator.start(mContext, HeartActivity::class.java, bundle)
            }
            3 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_WEIGHT)
                Navigator.start(mContext, WeightActivity::class.java, bundle)
            }
            4 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_BLOOD)
                Navigator.start(mContext, BloodPressureActivity::class.java, bundle)
            }
            5 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_OXYGEN)
                Navigator.start(mContext, BloodOxygenActivity::class.java, bundle)
            }
            6 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_BLOOD_SUGAR)
                Navigator.start(mContext, BloodGlucoseActivity::class.java, bundle)
            }
            8 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_TEMPERATURE)
                Navigator.start(mContext, TemperatureActivity::class.java, bundle)
            }
            9 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_RESPIRATORY_RATE)
                Navigator.start(mContext, BreatheActivity::class.java, bundle)
            }
            10 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_IMMUNITY)
                Navigator.start(mContext, ImmunityActivity::class.java, bundle)
            }
            11 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_METRE)
                Navigator.start(mContext, ValidActivity::class.java, bundle)
            }
            128 -> {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_PRESSURE)
                Navigator.start(mContext, FatigueActivity::class.java, bundle)
            }
        }
    }

        // Taps on a child view inside a card. The step card (0) switches main navigation to tab 1
        // and posts sport index 1. Sleep and heart open their pages without a lastTime bundle,
        // weight (3) opens the add-weight page, and other types are ignored. Unlike whole-card
        // taps, this path makes no login check.
        itemAdapter.setOnItemChildClickListener { _, _, position ->
            val item = itemAdapter.data[position]
            when(item.dataType){
                0 ->{
                    GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(
                        MainNavigationEvent.createSelectTab(1)
                    )
                    GlobalLiveDataManager.getInstance().sportIndexLiveData.postValue(1)
                }
                1 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_SLEEP)
                    Navigator.start(mContext, SleepActivity::class.java)
                }
                2 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_HEART)
                    Navigator.start(mContext, HeartActivity::class.java)
                }
                3 -> Navigator.start(mContext, WeightAddActivity::class.java)
                else ->{

                }
            }
        }
    }

    /**
     * Reloads the card list whenever HomeCardManager reports a configuration change, just as a
     * successful return from the editor does.
     */
    private val mCardChangeListener = HomeCardManager.ChangeListener {
        // 卡片配置变化
        mViewModel.initCardData()
    }
    /**
     * 卡片编辑页返回刷新首页数据
     */
    private val editCardLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        // Registered as a property initializer, which registerForActivityResult requires because
        // launchers must exist before the fragment is started. Only RESULT_OK reloads; a cancelled
        // edit leaves the cards as they are.
        if(it.resultCode == Activity.RESULT_OK){
            // 卡片配置变化
            mViewModel.initCardData()
        }
    }

    /**
     * 同步设备数据
     */
    private fun syncData() {
        // Without a connection, the spinner is closed at once and the view model reloads through
        // load() without any device traffic.
        LogUtils.i(TAG ,"syncData start")
        if (!service.isConnected) {
            mBinding.refreshLayout.finishRefresh()
            mViewModel.load()
            Log.i(TAG, "设备未连接")
            return
        }

        val mac: String = service.getCurrentDeviceMac()
        val deviceInfoModel: DeviceInfoModel? = DeviceInfoDao.getDeviceInfoModel(mac)
        // When the device supports feature 123 and its info record exists, an OTA flag in
        // analyzeByte11 stops the sync. In that case only the spinner is closed and, unlike the
        // disconnected branch, load() is not called.
        if (DeviceDao.isSupport(123)&&deviceInfoModel != null) {
            if (deviceInfoModel.analyzeByte11().isOta) {
                LogUtils.d(TAG, " 正在OTA 不进行数据同步")
                mBinding.refreshLayout.finishRefresh()
                return
            }
        }

        // Order sent: time sync, then weather data through weatherOrder (which receives device
        // info that may be null), then the history request from lastTime.
        service.sendData(BleOrderManager.getWatchService().setTimeSync())

        //同步手机信息给手表
        GetDeviceDataBiz.weatherOrder(deviceInfoModel)

        // A stored value of 0 (never synced on this MAC) is replaced by the fixed fallback
        // 946656000000L, so the history request always carries a non-zero start.
        lastTime = PreferencesUtils.getLong(mContext, DeviceKeyInfo.getLastRefreshBandTimestampKey(mac), 0L)
        // Captured before the request is sent, so the next sync starts no later than this request
        // was made and no interval between syncs is skipped.
        currentTime = System.currentTimeMillis()
        if (lastTime == 0L) {
            lastTime = 946656000000L
        }
        service.sendData(BleOrderManager.getWatchService().setSyncDataHr(lastTime))
    }


    /**
     * Runs on the main thread, so it can touch refreshLayout. Only two order names are handled.
     * After the first one's write result, type 2 ends the refresh; any other type starts
     * TimeOutBiz for the current MAC and asks for sleep data. After the sleep order's result, type
     * 2 ends the refresh and cancels the timer; any other type calls setWake on the timer. Other
     * orders are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleWriteResultEvent(event: BleWriteResultEvent) {
        val deviceOrder = event.deviceOrder
        if (deviceOrder == "下拉同步时间数据2.0") {
            if(event.type == 2) {
                mBinding.refreshLayout.finishRefresh()
                return
            }
            //开启定时器
            TimeOutBiz.getInstance().start(service.getCurrentDeviceMac())
            // The sleep request starts one day before the current time, as computed by
            // DateUtil.addDay with -1.
            service.sendData(BleOrderManager.getWatchService().syncSleepData(
                    DateUtil.addDay(System.currentTimeMillis(), -1)))
        }else if (deviceOrder == "下拉同步睡眠数据") {
            if(event.type == 2) {
                mBinding.refreshLayout.finishRefresh()
                TimeOutBiz.getInstance().cancel()
                return
            }
            TimeOutBiz.getInstance().setWake()
        }
    }

    /**
     * Completes a sync. Music info is pushed only on the first completion since the last
     * disconnect. The sync start time is then saved per MAC, the spinner closed, and
     * deviceRefreshData set, which runs deviceEventRefresh through its observer. Setting value
     * directly needs the main thread, which ThreadMode.MAIN provides.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeOutEvent(event: GetBleDataOver) {
        LogUtils.i(TAG ,"设备回传, 数据已经接收完毕")
        if (this.isDetached) {
            return
        }
        if (!isSync) {
            isSync = true
            syncMusicInfo()
        }

        val mac: String = service.getCurrentDeviceMac()
        PreferencesUtils.putLong(mContext, DeviceKeyInfo.getLastRefreshBandTimestampKey(mac), currentTime)
        mBinding.refreshLayout.finishRefresh()
        mViewModel.deviceRefreshData.value = true
    }

    override fun lazyLoadData() {
        // The view model loads first, then autoRefresh starts the pull-to-refresh flow, so the
        // first display also syncs with the device.
        mViewModel.initData(mContext)
        mBinding.refreshLayout.autoRefresh()
    }

    override fun addObserve() {

        // 　弹出广告
        mViewModel.dialogAdvListLiveData.observe(this) {
            showAdvData(it)
        }

        // For each new card list, the adapter is replaced and health data is requested for all
        // card types in one call; for example, cards of types 0, 1 and 2 give getHealthData(0, 1,
        // 2).
        mViewModel.dataLiveData.observe(this) { list ->
            itemAdapter.setList(list)
            val typeList = list.map { it.dataType }
            mViewModel.getHealthData(*typeList.toIntArray())
        }
        mViewModel.stepLiveData.observe(this) {
            if(it != null) {
                showStepRecord(it)
            }
        }
        mViewModel.menuLiveData.observe(this) {
            showMenuData(it)
        }
        mViewModel.bottomAdvLiveData.observe(this) {
            showBottomAdv(it)
        }
        mViewModel.deviceRefreshData.observe(this) {
            deviceEventRefresh()
        }
        // Each pair's first and second go to itemAdapter.setData, so one card is patched per pair
        // without replacing the list; a null delivery changes nothing.
        mViewModel.notifyDataLiveData.observe(this) { pair ->
            pair?.forEach { itemAdapter.setData(it.first, it.second) }
        }

        // On a unit change, weight cards (dataType 0x03) are redrawn in place. Steps and the sport
        // card (type 0) are then reloaded, since showStepRecord formats distance by the current
        // unit.
        GlobalLiveDataManager.getInstance().unitLivedata.observe(this) {
            val data = itemAdapter.data
            if (data.size > 0) {
                data.forEachIndexed { index, value ->
                    if (value.dataType == 0x03) {
                        itemAdapter.notifyItemChanged(index)
                    }
                }
            }
            mViewModel.getStepList()
            mViewModel.getHealthData(0)
        }

        // A new step goal reloads the step list, which reaches showStepRecord and recomputes the
        // remaining-step text and the progress view.
        GlobalLiveDataManager.getInstance().goalNumLivedata.observe(this) {
            mViewModel.getStepList()
        }

        // Only temperature cards (dataType 0x08) are redrawn; no data is reloaded.
        GlobalLiveDataManager.getInstance().temperatureUnitLivedata.observe(this) {
            itemAdapter.data.forEachIndexed { index, value ->
                if (value.dataType == 0x08) {
                    itemAdapter.notifyItemChanged(index)
                }
            }
        }

        // A new motion record reloads only the sport card (type 0).
        GlobalLiveDataManager.getInstance().motionRecordLiveData.observe(this) {
            mViewModel.getHealthData(0)
        }
    }

    /**
     * Registering the helper makes onCurrentVolume receive volume changes. getStreamMinVolume
     * exists only from API 28, so earlier versions use 0 as the minimum.
     */
    private fun initMusicConfig() {
        volumeChangeHelper = VolumeChangeHelper(requireActivity())
        volumeChangeHelper?.registerVolumeChangeListener(this)
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        minVolume = if (Build.VERSION.SDK_INT >= 28) {
            audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC)
        } else {
            0
        }
    }

    /**
     * An empty list only logs. Otherwise the list is shown in a full-screen dialog, with 29 as the
     * second argument, and cached through AdvManger.
     */
    private fun showAdvData(list: List<AdvEntity>) {
        if (list.isEmpty()) {
            Log.i(TAG, "广告 query is null")
            return
        }
        FullDialog(mContext).loadDialog(list, Integer.parseInt("29"))
        AdvManger.getInstance().saveCacheDialogAdv(list)
    }

    /**
     * An empty list hides the strip. More than four entries use a horizontal scrolling list. One
     * to four use a grid with one column per entry; for example, three entries give three equal
     * columns. The empty check keeps the span count from ever being 0.
     */
    private fun showMenuData(list: List<HomeMenuEntity>) {
        if (CollectionUtils.isEmpty(list)) {
            mBinding.rvMenu.visibility = View.GONE
            return
        }
        mBinding.rvMenu.visibility = View.VISIBLE
        val menuAdapter = MenuAdapter(list.toMutableList())
        if (list.size > 4) {
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBinding.rvMenu.layoutManager = layoutManager
        } else {
            val layoutManager = GridLayoutManager(mContext, list.size)
            mBinding.rvMenu.layoutManager = layoutManager
        }
        mBinding.rvMenu.adapter = menuAdapter
        // Taps with an empty jumpParam are ignored. The codes listed below are handled in the app
        // and return early. Any other code falls through to an H5 page. Codes 14 to 17 and 30
        // switch the host, cast to MainActivity, to page 1.
        menuAdapter.setOnItemClickListener { _, _, position ->
            val item = menuAdapter.data[position]
            val jumpParam = item.getJumpParam()
            if (TextUtils.isEmpty(jumpParam)) {
                return@setOnItemClickListener
            }
            when (jumpParam) {
                "1" -> {
                    Navigator.start(mContext, FriendHomeActivity::class.java)
                    return@setOnItemClickListener
                }
                "14" -> {
                    (activity as MainActivity).selectPage(1)
                    return@setOnItemClickListener
                }
                "15" -> {
                    (activity as MainActivity).selectPage(1)
                    return@setOnItemClickListener
                }
                "16" -> {
                    (activity as MainActivity).selectPage(1)
                    return@setOnItemClickListener
                }
                "17" -> {
                    (activity as MainActivity).selectPage(1)
                    return@setOnItemClickListener
                }
                "13" -> {
                    // The health-warning entry requires login; logged-out users go to the login
                    // page and no event is logged.
                    if (!UserDao.hasLogin()) {
                        Navigator.start(mContext, LoginActivity::class.java)
                        return@setOnItemClickListener
                    }
                    val type = HealthWarningDao.openState()
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HEALTH_WARNING)
                    // An open state of 0 opens the not-yet-opened page, and any other value the
                    // opened page. The same value travels as "openType".
                    val activityClass: Class<*> = if (type == 0) {
                        HealthWarningServiceUnOpenActivity::class.java
                    } else {
                        HealthWarningServiceOpenActivity::class.java
                    }
                    val bundle = Bundle()
                    bundle.putInt("openType", type)
                    Navigator.start(mContext, activityClass, bundle)
                    return@setOnItemClickListener
                }
                "28" -> {
                    HealthReportDialog.showHealthReportDialog(context)
                    return@setOnItemClickListener
                }
                "31" -> {
                    Navigator.start(mContext, ServiceManager.getQiwuService().getQiwuActivity()!!.javaClass)
                    return@setOnItemClickListener
                }
                "30" -> {
                    (activity as MainActivity).selectPage(1)
                    return@setOnItemClickListener
                }
            }
            // Fallback for codes not matched above: the menu name becomes the title, and the URL
            // comes from getJumpType, not from getJumpParam.
            val config = H5Config.Builder().setTitle(item.getMenuName())
                .setUrl(item.getJumpType()).build()
            ServiceManager.getH5Service().open(mContext, config)
        }
        ViewUtils.setViewRoundedCorner(mBinding.rvMenu)
    }

    private fun showStepRecord(stepList: List<HealthData>?) {
        // Without a stored user, the goal defaults to 8000 and uid to 0. StepHelp returns steps,
        // kcal and km as one triple.
        var goalNum = 8000
        var uid:Long = 0
        val user: UserModel? = UserDao.getUser()
        if (user != null) {
            goalNum = user.goalNum
            uid = user.uid
        }
        val triple = StepHelp.getStepAllData(stepList!!)
        val step = triple.first
        val kcal: Int = triple.second
        val km: Float = triple.third
        val isPhone = stepList.isEmpty()

        val data = if (!isPhone) {
            ArrayList<HealthData>().apply {
                // A record is dropped only when it has no device_name and its mac is not "Phone".
                // A nameless record with mac "Phone" stays; the explanation icon shows only if at
                // least one record stays.
                this.addAll(stepList.filter {
                    !(TextUtils.isEmpty(it.getOtherValueString("device_name"))
                            && it.mac != "Phone")
                })
            }
        } else {
            arrayListOf<HealthData>()
        }
        if (!isPhone && data.isNotEmpty()) {
            mBinding.llSport.stepExplanationIv.visibility = View.VISIBLE
        } else {
            mBinding.llSport.stepExplanationIv.visibility = View.GONE
        }
        // An empty step list draws 0 on the progress view; otherwise the summed step count is
        // used.
        val finalStep: Int = if (isPhone) {
            0
        } else {
            step
        }
        // English locale keeps a dot as the decimal separator on every device, and two decimals
        // round a converted 3.456 to "3.46".
        val distanceText = String.format(Locale.ENGLISH, "%.2f", UnitConvertUtils.getInstance().Km2Mile(km))
        // Goal minus steps: a goal of 8000 with 6500 steps shows 1500 remaining; 8000 or more
        // steps shows the reached text instead.
        val differentStep = goalNum - step
        if (differentStep > 0) {
            mBinding.llSport.tvSportDifferentStep.text = String.format(getString(R.string.sport_step_different), differentStep.toString())
        } else {
            mBinding.llSport.tvSportDifferentStep.text = getString(R.string.tip_21_0113_2) + "  " + getString(R.string.standard)
        }

        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)
        val format = DateUtil.toString(date, "yyyyMMdd")
        // Today's date is formatted as yyyyMMdd digits and parsed to an Int key; uid is narrowed
        // from Long with toInt before saving.
        mViewModel.saveStep(uid.toInt(), step, format.toInt())
        mBinding.llSport.viewStep.setCurrentCount(goalNum, finalStep)
        // Unit 1 selects the kilometre label, and any other value the mile label.
        val unitText: String = if (UnitConvertUtils.getInstance().getUnit() == 1) {
            getString(R.string.unit_gongli)
        } else {
            getString(R.string.mile)
        }
        mBinding.llSport.tvSportStepKacl.text = String.format(getString(R.string.sport_step_kacl), kcal)
        mBinding.llSport.tvSportStepDistance.text = String.format(getString(R.string.sport_step_discance), distanceText, unitText)
    }

    private fun showBottomAdv(list: List<AdModel>) {
        // An empty list hides both the section title and the list.
        if (CollectionUtils.isEmpty(list)) {
            mBinding.tvRecord.visibility = View.GONE
            mBinding.rvWonderful.visibility = View.GONE
            return
        }
        mBinding.tvRecord.visibility = View.VISIBLE
        mBinding.rvWonderful.visibility = View.VISIBLE
        mBinding.rvWonderful.addItemDecoration(LinearItemDecoration(UIHelper.dp2px(12f)))
        val wonderFulAdapter = WonderFulAdapter()
        wonderFulAdapter.setList(list)
        mBinding.rvWonderful.adapter = wonderFulAdapter
        // Each tap runs the promotion's jump through advJump, then logs an event by position: the
        // first two banners have their own events, and all later ones share one.
        wonderFulAdapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.data[position] as AdModel
            MainNavigationManager.advJump(mContext, model)
            when (position) {
                0 -> PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_BANNER_1)
                1 -> PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_BANNER_2)
                else -> PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_BANNER_OTHER)
            }
        }
    }

    private fun initClickListener() {
        // The menu dialog opens only when the host is MainUIActivity, but the ad call runs on
        // every tap.
        mBinding.ivMenuMore.setOnClickListener {
            showMenu()
            MyApp.showAd(activity)
        }

        // Logged-out users go to login; otherwise the step page opens after a page event, followed
        // by the ad call.
        mBinding.llSport.root.setOnClickListener {
            if (!UserDao.hasLogin()) {
                Navigator.start(mContext, LoginActivity::class.java)
                return@setOnClickListener
            }
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_STEP)
            startActivity(Intent(activity, StepActivity::class.java))
            MyApp.showAd(activity)
        }

        // Groups the current step records by device_name and builds one StepSourceBean per
        // non-empty name. A group counts as phone (1) when its name is "Phone" or its first
        // record's mac is "Phone", otherwise 0. For example, records named Phone, Watch, Watch
        // give two entries. Records with a null or empty name are left out, and no dialog opens
        // when nothing remains.
        mBinding.llSport.stepExplanationIv.setOnClickListener {
            mViewModel.stepLiveData.value?.also {
                val resultList = arrayListOf<StepSourceBean>()
                val stepInDevice = mutableMapOf<String?, MutableList<HealthData>>()
                it.forEach {
                    val deviceName = it.getOtherValueString("device_name")
                    var list = stepInDevice[deviceName]
                    if (list == null) {
                        list = arrayListOf()
                        stepInDevice[deviceName] = list
                    }
                    list.add(it)
                }
                stepInDevice.entries.forEach {
                    if (it.key != null && !TextUtils.isEmpty(it.key)) {
                        val isPhone = it.key == "Phone"
                                        || it.value[0].mac == "Phone"
                        resultList.add(StepSourceBean(
                            if (isPhone) 1 else 0, it.key!!
                        ))
                    }
                }
                if (resultList.isNotEmpty()) {
                    StepSourceTipDialog(mContext, resultList).show()
                }
            }
        }
    }

    private fun showMenu() {
        // Does nothing when the host is not MainUIActivity.
        if (activity is MainUIActivity) {
            (activity as MainUIActivity).showMenuDialog()
        }
    }

    private fun deviceEventRefresh() {
        // load() runs on the calling thread, while the warning check and the uploads for the
        // current MAC run on the IO dispatcher.
        mViewModel.load()
        MainScope().launch(Dispatchers.IO) {
            HealthWarningListener.checkLastWarningDataWarning()
            val mac = service.currentDeviceMac
            HiDataManager.startUpload(mac)
            HiDataManager.execUploadDeviceSportData()
        }

    }

    /**
     * Unregisters the bus, volume, state and health listeners added in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        volumeChangeHelper?.unregisterVolumeChangeListener()
        service.unregisterStateChangeListener(mStateListener)
        unregisterHealthDataListener()
        HomeCardManager.getInstance().unregisterListener()
    }

    /**
     * A new connection starts the refresh flow, and so a sync. Losing the connection clears
     * isSync, so the next completed sync pushes music info again.
     */
    private val mStateListener: DeviceStateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState) {
            if (state.state == DeviceState.STATE_CONNECTED) {
                mBinding.refreshLayout.autoRefresh()
            }
            if (state.state == DeviceState.STATE_NO_CONNECTION) {
                isSync = false
            }
        }
    }

    /**
     * Looked up once when the fragment instance is built, and used for the connection checks, MAC
     * lookups and most sends in this class.
     */
    private val service: DeviceManagerService = ServiceManager.getDeviceService()

    /**
     * 注册健康数据变化监听相应的数据类型
     */
    private fun registerHealthDataListener() {
        // The same six type codes must be listed in unregisterHealthDataListener, or the shared
        // listener stays registered after onDestroy.
        HealthChangeManager.getInstance().registerListener(10000, dataChangeListener)
        HealthChangeManager.getInstance().registerListener(10002, dataChangeListener)
        HealthChangeManager.getInstance().registerListener(10004, dataChangeListener)
        HealthChangeManager.getInstance().registerListener(10007, dataChangeListener)
        HealthChangeManager.getInstance().registerListener(10011, dataChangeListener)
        HealthChangeManager.getInstance().registerListener(30002, dataChangeListener)
    }

    private fun unregisterHealthDataListener() {
        HealthChangeManager.getInstance().unregisterListener(10000, dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(10002, dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(10004, dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(10007, dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(10011, dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(30002, dataChangeListener)
    }

    /**
     * Codes other than the step code are mapped to a card type with datatypeToCardType before that
     * one card is reloaded.
     */
    private val dataChangeListener = object : HealthChangeManager.OnHealthChangeListener{
        override fun onDataChanged(healthDataType: Int) {
            // 10000 为步数变化，其余按卡片类型刷新
            if (healthDataType == 10000) {
                mViewModel.getStepList()
            } else {
                mViewModel.getHealthData(mViewModel.datatypeToCardType(healthDataType))
            }
        }
    }

    /**
     * With a saved music model, playback control is sent as 1 when it is not playing and 0 when it
     * is, followed by the title (empty when the name is null or empty). Without a model, 1 and an
     * empty title are sent. In both cases the min, max and current volume from VolumeManger
     * follow.
     */
    private fun syncMusicInfo() {
        val mCurMusicModel: MusicModel? = MusicManger.getMusic()
        if (mCurMusicModel != null) {
            val playerState = !mCurMusicModel.isPlayState
            val data = BleOrderManager.getWatchService().sendMusicPlaybackControl(
                if (playerState) 1 else 0
            )
            ServiceManager.getDeviceService().sendData(data)
            val sourceData: BleOrderModel = BleOrderManager.getWatchService().sendGetSongTitle(
                if (mCurMusicModel.musicName.isNullOrEmpty())
                    "" else mCurMusicModel.musicName
            )
            ServiceManager.getDeviceService().sendData(sourceData)
        }
        if (mCurMusicModel == null) {
            val data = BleOrderManager.getWatchService().sendMusicPlaybackControl(
                1
            )
            ServiceManager.getDeviceService().sendData(data)
            val sourceData: BleOrderModel = BleOrderManager.getWatchService().sendGetSongTitle("")
            DeviceManager.getInstance().sendData(sourceData)
        }
        DeviceManager.getInstance().sendData(
            BleOrderManager.getWatchService().sendMusicVolumeLevelSync(
                VolumeManger.getInstance().getMinVolume(),
                VolumeManger.getInstance().getMaxVolume(),
                VolumeManger.getInstance().getSystemCurrentVolume()
            )
        )
        LogUtils.e(
            TAG,
            "music: ${mCurMusicModel?.isPlayState}   ${mCurMusicModel?.musicName}  ${VolumeManger.getInstance()
                .getMinVolume()}${VolumeManger.getInstance().getMaxVolume()} ${VolumeManger.getInstance()
                .getSystemCurrentVolume()}"
        )
    }

    /**
     * Forwards each change with the range read in initMusicConfig; for example, min 0, max 15 and
     * current 7 are sent as (0, 15, 7).
     */
    override fun onCurrentVolume(currentVolume: Int) {
        LogUtils.i(
            "MainActivity",
            "收到音量变更：最大值：$maxVolume  最小值：$minVolume 当前音量值：$currentVolume"
        )
        DeviceManager.getInstance().sendData(
            BleOrderManager.getWatchService()
                .sendMusicVolumeLevelSync(minVolume, maxVolume, currentVolume)
        )
    }


}
