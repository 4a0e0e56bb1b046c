/*
 * Builds the app's HTTP client layer: one shared manager holds a set of Retrofit instances, each
 * bound to a base URL from Host and to its own OkHttpClient, and hands out typed service proxies
 * for them. Constructing the manager through the singleton holder fills the companion's Retrofit
 * fields in the init block. The service properties are lazy, so each proxy is created from its
 * Retrofit only on the first call to its accessor and then reused. Several service interfaces
 * share one Retrofit, and one interface type can sit on different Retrofits, so the accessor
 * chosen decides which host a request reaches.
 */
package com.zenveria.common.network

import com.hjq.gson.factory.GsonFactory
import com.zenveria.common.network.api.AccountService
import com.zenveria.common.network.api.CourseService
import com.zenveria.common.network.api.DeviceService
import com.zenveria.common.network.api.ErrorUpService
import com.zenveria.common.network.api.FriendService
import com.zenveria.common.network.api.GuardService
import com.zenveria.common.network.api.HeadsetService
import com.zenveria.common.network.api.HealthService
import com.zenveria.common.network.api.SystemService
import com.zenveria.common.network.api.UserService
import com.zenveria.common.network.api.WearFitService
import com.zenveria.common.network.interceptor.InterceptorUtil

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit fields live in the companion object, so every instance shares them and each run of
 * the constructor sets them.
 */
class RetrofitManager {
    companion object {
        /**
         * 主服务
         */
        private lateinit var retrofitWake: Retrofit

        /**
         * 课程
         */
        private lateinit var retrofitTrain: Retrofit

        /**
         * 好友
         */
        private lateinit var retrofitWakeFriend: Retrofit
        /**
         * 事件
         */
        private lateinit var retrofitEvent: Retrofit
        /**
         * 首页
         */
        private lateinit var retrofitHomePage: Retrofit
        /**
         * 健康报告
         */
        private lateinit var retrofitReport: Retrofit
        /**
         * alp绑定
         */
        private lateinit var retrofitAlpBind: Retrofit
        /**
         * 支付
         */
        private lateinit var retrofitWakePay: Retrofit
        /**
         * 错误上报
         */
        private lateinit var retrofitErrorUp: Retrofit

        /**
         * 步数数据（构造时未初始化）
         */
        private lateinit var retrofitStepData: Retrofit

        /**
         * 健康数据
         */
        private lateinit var retrofitHealthData: Retrofit

        private lateinit var retrofitAlpWhitelist: Retrofit

        private lateinit var weatherretrofitWake: Retrofit

        /**
         * 获取单例
         */
        fun getInstance(): RetrofitManager {
            // The JVM initializes the holder object on first access, so the manager is built once,
            // thread-safely, on the first call here.
            return SingletonHolder.INSTANCE
        }
    }


    /**
     * 每个对象都是单例的
     */
    private val serviceWake: WearFitService by lazy {
        // Reading a lateinit Retrofit before it is assigned throws
        // UninitializedPropertyAccessException, so each Retrofit used by a lazy service must be
        // set in init before first access. Kotlin's default lazy is synchronized, so concurrent
        // first calls still create one proxy.
        retrofitWake.create(
            WearFitService::class.java
        )
    }
    private val serviceTrain: CourseService by lazy {
        retrofitTrain.create(
            CourseService::class.java
        )
    }
    /**
     * Same WearFitService interface as serviceWake, but built on retrofitEvent, so its calls go to
     * the event host without the error-handling interceptor.
     */
    private val serviceEvent: WearFitService by lazy {
        retrofitEvent.create(
            WearFitService::class.java
        )
    }
    /**
     * Home page also uses WearFitService, here on the home-page host with the shared Gson
     * converter.
     */
    private val serviceHomePage: WearFitService by lazy {
        retrofitHomePage.create(
            WearFitService::class.java
        )
    }

    /**
     * The account, guard, user, device, headset and system services all share retrofitWake, and
     * with it one OkHttpClient, connection pool and base URL.
     */
    private val serviceAccount: AccountService by lazy {
        retrofitWake.create(
            AccountService::class.java
        )
    }
    private val serviceGuard: GuardService by lazy {
        retrofitWake.create(
            GuardService::class.java
        )
    }
    /**
     * Health data uses retrofitHealthData, while serviceReport below puts the same HealthService
     * interface on the report host; pick the accessor by target host.
     */
    private val serviceHealth: HealthService by lazy {
        retrofitHealthData.create(
            HealthService::class.java
        )
    }
    /**
     * Friend calls go through retrofitWakeFriend and the friend base URL.
     */
    private val serviceFriend: FriendService by lazy {
        retrofitWakeFriend.create(
            FriendService::class.java
        )
    }

    private val serviceUser: UserService by lazy {
        retrofitWake.create(
            UserService::class.java
        )
    }
    private val serviceDevice: DeviceService by lazy {
        retrofitWake.create(
            DeviceService::class.java
        )
    }
    private val serviceHeadset: HeadsetService by lazy {
        retrofitWake.create(
            HeadsetService::class.java
        )
    }
    private val serviceSystem: SystemService by lazy {
        retrofitWake.create(
            SystemService::class.java
        )
    }
    /**
     * Second HealthService proxy, kept apart from serviceHealth because it targets the report
     * host.
     */
    private val serviceReport: HealthService by lazy {
        retrofitReport.create(
            HealthService::class.java
        )
    }

    /**
     * The ALP binding and payment services each get their own WearFitService proxy on their own
     * host.
     */
    private val serviceAlpBind: WearFitService by lazy {
        retrofitAlpBind.create(
            WearFitService::class.java
        )
    }

    private val serviceWakePay: WearFitService by lazy {
        retrofitWakePay.create(
            WearFitService::class.java
        )
    }

    private val serviceErrorUp: ErrorUpService by lazy {
        retrofitErrorUp.create(
            ErrorUpService::class.java
        )
    }

    private val serviceStep: WearFitService by lazy {
        retrofitStepData.create(
            WearFitService::class.java
        )
    }

    /**
     * Each call builds a new OkHttpClient, so every Retrofit gets its own connection pool and
     * dispatcher. Interceptors run in the order added: headers, logging, error handling (only
     * when needErrorUp), then login errors. Logging therefore sees the added headers. Connects may take up to 60 s, while
     * reads and writes time out after 30 s.
     */
    private fun getOkHttpClient(needErrorUp: Boolean = true): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(InterceptorUtil.getHeadWakeInterceptor())
            .addInterceptor(InterceptorUtil.getLoggerInterceptor())
        // Worked count: getOkHttpClient(false) gives three interceptors (headers, logging, login
        // error), while the default true gives four.
        if (needErrorUp) {
            builder.addInterceptor(InterceptorUtil.getHandleErrorInterceptor())
        }
        // Because it is added last, the login-error interceptor is the innermost of these
        // application interceptors, so it sees each response before the error handler and the
        // logger do.
        return builder.addInterceptor(InterceptorUtil.getLoginErrorInterceptor())
            .build()
    }

    /**
     * Runs after the property initializers above, which only create lazy delegates and read no
     * Retrofit, so the order of the assignments below does not matter.
     */
    init {
        // RxJava2CallAdapterFactory.create() produces synchronous calls that run on the
        // subscribing thread, so callers choose the scheduler.
        retrofitWake = Retrofit.Builder().client(getOkHttpClient()).baseUrl(Host.getServiceUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

        // Same base URL as retrofitWake but a separate client, so course traffic has its own
        // connection pool and dispatcher.
        retrofitTrain = Retrofit.Builder().client(getOkHttpClient()).baseUrl(Host.getServiceUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

        retrofitWakeFriend = Retrofit.Builder().client(getOkHttpClient())
            .baseUrl(Host.getFriendBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

        // Passing false leaves out the error-handling interceptor for event requests.
        retrofitEvent = Retrofit.Builder().client(getOkHttpClient(false)).baseUrl(Host.getEventUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        retrofitHomePage = Retrofit.Builder().client(getOkHttpClient())
            .baseUrl(Host.getHomePageBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        // From here on, the converter uses a default Gson instead of GsonFactory's shared
        // instance, so settings on that shared Gson do not apply to these hosts.
        retrofitReport = Retrofit.Builder().client(getOkHttpClient()).baseUrl(Host.getHealthReport())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

        //alp绑定
        retrofitAlpBind = Retrofit.Builder().client(getOkHttpClient()).baseUrl(Host.getAlpBindUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        //支付
        retrofitWakePay = Retrofit.Builder().client(getOkHttpClient()).baseUrl(Host.getWakePayUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

        // Error reports, like events and health data, are sent without the error-handling
        // interceptor.
        retrofitErrorUp = Retrofit.Builder().client(getOkHttpClient(false)).baseUrl(Host.getErrorUp())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

        // Retrofit requires each base URL to end with '/'. A Host value without it makes baseUrl()
        // throw IllegalArgumentException, and the whole construction fails.
        retrofitHealthData = Retrofit.Builder().client(getOkHttpClient(false)).baseUrl(Host.getHealthDataUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

    }


    /**
     * The accessors only return the lazy fields: the first call to each creates the proxy, and
     * later calls return the same object.
     */
    fun apiWake(): WearFitService {
        return serviceWake
    }

    fun apiWakeTrain(): CourseService {
        return serviceTrain
    }

    /**
     * Returns a WearFitService like apiWake, but bound to the event host.
     */
    fun apiWakeEvent(): WearFitService {
        return serviceEvent
    }

    fun apiAccount(): AccountService {
        return serviceAccount
    }

    fun apiUser(): UserService {
        return serviceUser
    }

    fun apiGuard(): GuardService {
        return serviceGuard
    }

    fun apiHealth(): HealthService {
        return serviceHealth
    }

    fun apiFriend(): FriendService {
        return serviceFriend
    }

    fun apiDevice(): DeviceService {
        return serviceDevice
    }

    fun apiHeadset(): HeadsetService {
        return serviceHeadset
    }

    fun apiSystem(): SystemService {
        return serviceSystem
    }

    fun apiHomePage(): WearFitService {
        return serviceHomePage
    }

    /**
     * HealthService on the report host, separate from the health-data host that apiHealth uses.
     */
    fun apiWakeReport(): HealthService {
        return serviceReport
    }

    //alp绑定
    fun apiAlpBind(): WearFitService {
        return serviceAlpBind
    }

    /**
     * Payment uses a WearFitService proxy on the pay host with the default Gson converter.
     */
    fun apiWakePay(): WearFitService {
        return serviceWakePay
    }


    //错误上报
    fun apiErrorUp(): ErrorUpService {
        // Built on the error-up host, whose client has no error-handling interceptor.
        return serviceErrorUp
    }

    //单例持有者
    private object SingletonHolder {
        /**
         * Initializing the holder runs the init block once, building ten Retrofits with ten
         * separate OkHttpClients.
         */
        val INSTANCE = RetrofitManager()
    }
}
