package com.zenveria.common.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.zenveria.common.network.entity.BasicResponse
import com.zenveria.common.network.entity.UpAppModel
import com.zenveria.common.network.net.SysNet
import com.zenveria.common.storage.UserDao
import com.zenveria.common.storage.model.UserModel
import com.zenveria.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The network layer against the server stand-in, through the app's own wrappers and services:
 * replies parsed and delivered to BaseObserver, error codes and a server that is down reaching
 * onFail with the code and the converted tip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {

    class Outcome<T> {
        var done = false
        var data: T? = null
        var code = 0
        var msg: String? = null
    }

    /** Starts a call with an observer, then runs the main looper until it answers. */
    private fun <T> await(start: (BaseObserver<T>) -> Unit): Outcome<T> {
        val outcome = Outcome<T>()
        start(object : BaseObserver<T>() {
            override fun onSuccess(t: T) {
                outcome.data = t
                outcome.done = true
            }

            override fun onFail(code: Int, msg: String?) {
                outcome.code = code
                outcome.msg = msg
                outcome.done = true
            }
        })
        val end = System.currentTimeMillis() + 15_000
        while (!outcome.done && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue("no answer", outcome.done)
        return outcome
    }

    @Before
    fun setUp() {
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        StandInServer.start()
        BaseObserver.setConverter { e -> "tip: " + e.javaClass.simpleName }
    }

    /** Signs in with an SMS code the server logged, as the login screen does, and stores the user. */
    private fun signIn(phone: String): UserModel = runBlocking {
        val account = RetrofitManager.getInstance().apiAccount()
        assertTrue(account.sendSmsCode(mapOf("phone" to phone, "type" to "1")).isSuccess)
        val code = StandInServer.store().lastSmsCode(phone)
        val login = account.loginBySms(mapOf("phone" to phone, "code" to code!!))
        assertTrue(login.msg, login.isSuccess)
        UserDao.saveUser(login.data)
        login.data
    }

    @Test
    fun updateCheckGetsTheLatestPublishedVersion() {
        StandInServer.store().publishAppVersion(42, "4.2.0", "new dials")
        val outcome = await<UpAppModel> { SysNet.checkApk(it) }
        assertEquals(42, outcome.data!!.versionCode)
        assertEquals("4.2.0", outcome.data!!.versionName)
        assertTrue(outcome.data!!.downloadUrl.startsWith(StandInServer.url()))
    }

    @Test
    fun userRefreshAndForcedLogoutFollowTheToken() {
        val user = signIn("13900000001")
        val refreshed = await<UserModel> {
            RetrofitManager.getInstance().apiUser().getUserInfoRx((System.currentTimeMillis() / 1000).toString())
                .compose(NetworkScheduler.compose<BasicResponse<UserModel>>()).subscribe(it)
        }
        assertEquals(user.uid, refreshed.data!!.uid)
        assertEquals("13900000001", refreshed.data!!.phone)
        assertTrue(await<String> { SysNet.forceUserLogout(it) }.data != null)

        // A password reset elsewhere revokes the token: the daily check then sees 401.
        runBlocking {
            val account = RetrofitManager.getInstance().apiAccount()
            account.sendSmsCode(mapOf("phone" to "13900000001", "type" to "2"))
            val code = StandInServer.store().lastSmsCode("13900000001")!!
            assertTrue(account.resetPassword(mapOf("phone" to "13900000001", "code" to code, "password" to "secret-123")).isSuccess)
        }
        assertEquals(401, await<String> { SysNet.forceUserLogout(it) }.code)
    }

    @Test
    fun switchesAtTheOutsideAddressComeFromTheServer() {
        val switches = StandInServer.store().switches
        switches.addProperty("android_find", 0)
        StandInServer.store().setSwitches(switches)
        val bean = runBlocking {
            RetrofitManager.getInstance().apiSystem().getSwitchesInfo("https://config.example/switches.json")
        }
        assertEquals(0, bean.android_find)
        assertNotNull(bean.annual_reports)
    }

    @Test
    fun errorCodeReachesOnFail() {
        val outcome = await<String> { SysNet.getRegulations(99, it) }
        assertEquals(10011, outcome.code)
        assertEquals("no such document", outcome.msg)
        assertNull(outcome.data)
    }

    @Test
    fun serverDownReachesOnFailWithConvertedTip() {
        StandInServer.stop()
        try {
            val outcome = await<UpAppModel> { SysNet.checkApk(it) }
            assertEquals(-1, outcome.code)
            assertEquals("tip: ConnectException", outcome.msg)
        } finally {
            StandInServer.start()
        }
    }
}
