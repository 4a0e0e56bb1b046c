/*
 * Builds the home screen's state and publishes it through LiveData fields that the view observes.
 * initCardData lays out one item per card shown for the last device, and getHealthData later reads
 * that list back. For each requested card type it downloads and loads chart data, then posts only
 * the items whose layout must change, together with their list positions. Other methods fetch ads,
 * steps, warning settings and menstrual data through Retrofit services and keep results in local
 * storage. The menu is cached per day and app language, and the heart warning download runs once
 * per user id.
 */
package com.zenveria.health.view.home.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LanguageUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenveria.common.SingleLiveEvent
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.AdModel
import com.zenveria.common.network.entity.BasicRequest
import com.zenveria.common.network.entity.healthwarning.HealthWaring
import com.zenveria.common.network.entity.other.HomeMenuEntity
import com.zenveria.common.storage.CacheManager
import com.zenveria.common.storage.DeviceDao
import com.zenveria.common.storage.HealthWarningDao
import com.zenveria.common.storage.HomeCardManager
import com.zenveria.common.storage.MenstrualManager
import com.zenveria.common.storage.UserDao
import com.zenveria.common.storage.model.AdvEntity
import com.zenveria.common.storage.model.MenstrualEntity
import com.zenveria.common.utils.DateUtil
import com.zenveria.common.utils.SystemUtils
import com.zenveria.commponent.module.data.HealthData
import com.zenveria.commponent.module.health.MenstrualUtils
import com.zenveria.health.R
import com.zenveria.health.view.home.card.HealthMultiItemEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomePageViewModel : BaseViewModel() {
    companion object {
        /**
         * Holds the day-start time of the cached menu; together with the language key, it decides
         * whether the cached menu is still valid.
         */
        private const val CACHE_MENU_TIME_KEY = "CACHE_MENU_TIME_KEY"
        private const val CACHE_MENU_KEY = "CACHE_MENU_KEY"
        private const val CACHE_LANGUAGE_KEY = "CACHE_LANGUAGE_KEY"
        /**自动下载心率和血压数据*/
        private const val CACHE_HEART_WARN_DATA_KEY = "CACHE_HEART_WARN_DATA_KEY"
    }

    var dialogAdvListLiveData = MutableLiveData<List<AdvEntity>>()
    var dataLiveData = MutableLiveData<List<HealthMultiItemEntity>>()
    var stepLiveData = MutableLiveData<List<HealthData>>()
    var bottomAdvLiveData = MutableLiveData<List<AdModel>>()
    var deviceRefreshData = MutableLiveData(false)

    /**
     * Each pair holds a position in dataLiveData's list and the replacement item for that
     * position, as built by getHealthData.
     */
    var notifyDataLiveData = SingleLiveEvent<List<Pair<Int,HealthMultiItemEntity>>?>()
    var menuLiveData = MutableLiveData<List<HomeMenuEntity>>()

    private val homeProxy= HomeProxy()

    /**
     * Fills the card list, queries steps and starts the one-time warning download; getHealthData
     * only works after the card list posted here has reached dataLiveData.
     */
    fun load() {
        initCardData()
        getStepList()
        loadHeartWarnData()
    }
    /**
     * 获取数据预警配置
     */
    private fun refreshHealthWarning() {
        launchOnlyResult({
            val service = RetrofitManager.getInstance().apiGuard()
            // The timestamp is sent as whole seconds in text form, together with the current
            // language code.
            val request = HealthWaring((System.currentTimeMillis() / 1000).toString(), SystemUtils.getLanguage().language)
            return@launchOnlyResult service.getHealthWarning(request)
        }, { response ->
            HealthWarningDao.saveHealthWarningInfo(response)
        })
    }

    private fun loadDialogAdv() {
        launchOnlyResult({
            return@launchOnlyResult RetrofitManager.getInstance().apiHomePage().getAdv()
        }, {
            // A null or empty map posts nothing, but a map whose entries all fail the platform
            // check posts an empty list.
            if (!it.isNullOrEmpty()) {
                var dialogAdvList = mutableListOf<AdvEntity>()
                // Flattens the map's lists into one list, keeping only entries with platform 2.
                it.entries.forEach { entity ->
                    entity.value.forEach { advEntity ->
                        //如果是APP则可以展示广告弹框
                        if (advEntity.platform == 2) {
                            dialogAdvList.add(advEntity)
                        }
                    }
                }
                dialogAdvListLiveData.postValue(dialogAdvList)
            }
        })
    }

    /**
     * Only the name, the param string and the icon are filled; every other text field of the menu
     * entry is empty.
     */
    private fun createDefMenu(name: String,param:String, @DrawableRes idRes: Int): HomeMenuEntity {
        return HomeMenuEntity("","", name, "", param, "", idRes, "")
    }


    /**
     * 首页广告
     */
    private fun loadConfigAdv(advType: String) {
        launchOnlyResult({
            val paramAdBanner = BasicRequest.AdData(advType, "2", SystemUtils.getLanguage().language)
            return@launchOnlyResult RetrofitManager.getInstance().apiWake().loadAdBannerRetrofit(paramAdBanner)
        }, {
            // Unlike loadDialogAdv, this always posts, even an empty list, so observers are
            // cleared when nothing qualifies.
            val adList = arrayListOf<AdModel>()
            it.forEach { adModel ->
                //APP平台且状态非0时展示
                if (adModel.platform == "2" && adModel.status != 0) {
                    adList.add(adModel)
                }
            }
            bottomAdvLiveData.postValue(adList)
        })
    }

    fun initCardData() {
        // The cards come from the last connected device, so a different device can give a
        // different card set.
        val deviceMac = DeviceDao.getLastDeviceMac()

        val showCards = HomeCardManager.getInstance().getShowCards(deviceMac)
        val list = ArrayList<HealthMultiItemEntity>()
        for (card in showCards) {
            //卡片类型0-3使用布局类型2，其余使用布局类型1
            when (card.type) {
                0, 1, 2, 3 -> list.add(HealthMultiItemEntity(card.type, 2))
                else -> list.add(HealthMultiItemEntity(card.type, 1))
            }
        }
        //列表末尾追加占位项
        list.add(HealthMultiItemEntity(-1, -1))
        // postValue delivers the list later on the main thread, so reading dataLiveData.value
        // right after this call can still return the old list.
        dataLiveData.postValue(list)
    }

    /**
     *  保存运动
     */
    fun saveStep(userId: Int, stepNum: Int, dayNo: Int) {
        launchOnlyResult({
            val ap = RetrofitManager.getInstance().apiHomePage()
            var body = BasicRequest.SaveStep(userId, stepNum, dayNo)
            return@launchOnlyResult ap.saveHealthStep(body)
        }, {
            // The step save result is only logged; failures are not reported here.
            Log.i(TAG, "step save success")
        })
    }

    /**
     * 查询步数信息
     */
    fun getStepList() {
        // Runs on IO because homeProxy reads stored step data; postValue lets the list be set from
        // this background thread.
        viewModelScope.launch(Dispatchers.IO){
            val list = homeProxy.loadStepData()
            stepLiveData.postValue(list)
        }
    }

    private fun loadHeartWarnData() {
        // The flag is stored per user id, so after a switch of account the new user gets its own
        // one-time download.
        val heartWarningKey = UserDao.getUid().toString() + "_${CACHE_HEART_WARN_DATA_KEY}"
            //注销切换账号：这个应该是一个用户只执行一次，缓存改为uid唯一绑定
            val isHeartWarnCache = CacheManager.getBoolean(heartWarningKey)
            if (!isHeartWarnCache) {
            viewModelScope.launch(Dispatchers.IO){
                val warnDicArray= arrayListOf(10013, 10012)
                //分别刷新心率和血压的数据预警数据
                for(data in warnDicArray) {
                    homeProxy.downloadOssData(data)
                }
                //标记已刷新
                CacheManager.saveBoolean(UserDao.getUid().toString() + "_${CACHE_HEART_WARN_DATA_KEY}",true)
            }
        }
    }

    fun getHealthData(vararg cardTypeArray:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val notifyList= mutableListOf<Pair<Int,HealthMultiItemEntity>>()
            // Ends without posting anything if initCardData's list has not yet been delivered.
            val list = dataLiveData?.value ?: return@launch
            for(type in cardTypeArray) {
                if(type < 0)
                    continue
                // Only the first card with this type is updated; types not shown on the home page
                // are skipped.
                val position = list.indexOfFirst {
                    it.dataType == type
                }
                if(position < 0)
                    continue
                // Card types outside the cardTypeToDataType table, such as 12 or 128, pass -1
                // here.
                homeProxy.downloadOssData(cardTypeToDataType(type))
                val entity = list[position]
                val chartList = homeProxy.loadHealthData(type,cardTypeToDataType(type))
                val isChartHasData = !chartList.isNullOrEmpty()
                //按卡片类型和是否有图表数据决定布局类型
                val itemLayoutType = when(type) {
                    1 -> if(isChartHasData) 3 else 2
                    0, 2, 3 -> if(isChartHasData) 0 else 2
                    6 -> if(isChartHasData) 6 else 1
                    7, 128 -> if(isChartHasData) 7 else 1
                    8 -> if(isChartHasData) 5 else 1
                    11 -> if(isChartHasData) 4 else 1
                    // The layout for card 12 depends on stored menstrual data, which loadMenstrual
                    // may fetch first, and not on the chart list.
                    12 -> {
                        loadMenstrual()
                        if( MenstrualManager.getData() != null) {
                            8
                        } else {
                            1
                        }
                    }
                    else -> if(isChartHasData) 0 else 1
                }
                //当前布局类型无变化不进行刷新
                if((itemLayoutType == 2 || itemLayoutType == 1) && entity.type == itemLayoutType) {
                   continue
                }
                LogUtils.i(TAG,"cardType = $type ; layoutType = $itemLayoutType ; list size = ${chartList.size} ; position = $position")
                // The chart list is copied into a new mutable list, so the posted item does not
                // share the list returned by homeProxy.
                notifyList.add(Pair(position,HealthMultiItemEntity(type,itemLayoutType,chartList.toMutableList())))
            }
            if(!notifyList.isNullOrEmpty()) {
                notifyDataLiveData.postValue(notifyList)
            }
        }
    }

    /**
     * Fetches the current month's menstrual data only when none is stored; a failed request or a
     * failed save is ignored, so MenstrualManager simply stays empty.
     */
    private suspend fun loadMenstrual() {
        if (MenstrualManager.hasData()) {
            return
        }
        val result = try {
            val date = DateUtil.toString(System.currentTimeMillis(), "yyyy-MM")
            val ap = RetrofitManager.getInstance().apiSystem()
            // The request takes the month as "yyyy-MM" and the current time in seconds as an Int.
            ap.getMenstruation(date, (System.currentTimeMillis() / 1000).toInt())
        } catch (e:Exception) {
            return
        }
        try {
            if (result.isSuccess) {
                val response = result.data
                // Stores the last date converted by MenstrualUtils, the length and the interval,
                // along with the save time in seconds.
                MenstrualManager.save(MenstrualEntity(MenstrualUtils.getTime(response.lastDate),
                    response.len,
                    response.intervals,
                    System.currentTimeMillis()/1000))
            }
        } catch (e:Exception) {

        }
    }

    /**
     * Sets menuLiveData.value directly, so this must run on the main thread.
     */
    fun initData(context: Context) {
        // Today's cached menu, else the default rows: friends (1), health warning (13), report (28).
        menuLiveData.value = loadCacheMenu().ifEmpty {
            listOf(createDefMenu(context.getString(R.string.tip_21_0811_01), "1", R.drawable.ic_device_contact),
                createDefMenu(context.getString(R.string.home_health_warning), "13", R.drawable.ic_device_remind),
                createDefMenu(context.getString(R.string.home_health_report), "28", R.drawable.ic_device_businesscard))
                .also { saveCacheMenu(it) }
        }
    }

    /**
     * 查询今日是否有菜单缓存数据
     *
     * @return 返回emptyList则无缓存数据
     */
    private fun loadCacheMenu(): List<HomeMenuEntity> {
        //缓存menu也需要处理语言配置
        val cacheTime = CacheManager.getLong(CACHE_MENU_TIME_KEY)
        val cacheLanguage = CacheManager.getString(CACHE_LANGUAGE_KEY)
        val contextLanguage = LanguageUtils.getAppContextLanguage().toString()

        // The cache is valid only if it was written today (same day-start time) and in the current
        // app language; otherwise it returns an empty list and initData falls back to the default
        // rows.
        if (cacheTime == DateUtil.getDayStartTime() && contextLanguage == cacheLanguage) {
            val menuStr = CacheManager.getString(CACHE_MENU_KEY)
            return if (TextUtils.isEmpty(menuStr)) {
                emptyList()
            } else {
                // The TypeToken keeps the generic List element type, so Gson builds HomeMenuEntity
                // objects.
                Gson().fromJson(menuStr, object : TypeToken<List<HomeMenuEntity>>() {}.type)
            }
        }
        return emptyList()
    }

    private fun saveCacheMenu(list:List<HomeMenuEntity>) {
        // Writes the menu, its day-start time and its language on an IO coroutine, so a
        // loadCacheMenu that runs before the writes finish still sees the old cache.
        launchIO {
            CacheManager.saveString(CACHE_MENU_KEY, Gson().toJson(list))
            //记录缓存是哪一个时间段
            CacheManager.saveLong(CACHE_MENU_TIME_KEY,DateUtil.getDayStartTime())
            CacheManager.saveString(CACHE_LANGUAGE_KEY, LanguageUtils.getAppContextLanguage().toString())
        }
    }

    /**
     * 将首页item 的type 转换为数据上传的type
     */
    private fun cardTypeToDataType(cardType:Int):Int {
        // Unknown card types give -1; this includes card 0, card 12 and the -1 placeholder.
        return when(cardType) {
            1 -> 10005
            2 -> 10001
            3 -> 10011
            4 -> 10002
            5 -> 10003
            6 -> 10004
            7 -> 10006
            8 -> 10007
            9 -> 10008
            10 -> 10009
            11 -> 10010
            else -> -1
        }
    }

    /**
     * 将数据上传的type 转换为首页item 的type
     */
    public fun datatypeToCardType(dataType:Int):Int {
        // This is not an exact inverse of cardTypeToDataType. 10009 has no branch here but falls
        // into the default of 10, which still matches card 10. Any unknown data type also maps to
        // card 10, and 30002 maps to card 12, which the other table does not produce.
        return when(dataType) {
            10005 -> 1
            10001 -> 2
            10011 -> 3
            10002 -> 4
            10003 -> 5
            10004 -> 6
            10006 -> 7
            10007 -> 8
            10008 -> 9
            10010 -> 11
            30002 -> 12
            else -> 10
        }
    }
}
