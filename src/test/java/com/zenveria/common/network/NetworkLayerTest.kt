package com.zenveria.common.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.zenveria.common.network.entity.UpAppModel
import com.zenveria.common.network.net.SysNet
import com.zenveria.health.AppRun
import com.zenveria.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
        assertTrue("no answer", AppRun.waitFor { outcome.done })
        return outcome
    }

    @Before
    fun setUp() {
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        StandInServer.start()
        BaseObserver.setConverter { e -> "tip: " + e.javaClass.simpleName }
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

    @Test
    fun theCourseServiceHasItsRetrofit() {
        assertNotNull(RetrofitManager.getInstance().apiWakeTrain())
    }
}
