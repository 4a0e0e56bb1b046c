package com.zenveria.health.module.friend

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.zenveria.common.base.BaseApplication
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.storage.UserDao
import com.zenveria.common.storage.model.UserModel
import com.zenveria.health.AppRun
import com.zenveria.health.R
import com.zenveria.health.module.friend.ui.FriendAddShareActivity
import com.zenveria.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The add-from-link page (FriendsTest opens it from a link through MainActivity) for an id the
 * server stand-in does not know: only the load-failed tip, and no add button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FriendAddShareTest {

    @Before
    fun setUp() {
        Utils.init(ApplicationProvider.getApplicationContext())
        StandInServer.start()
    }

    private fun signIn(phone: String): UserModel = runBlocking {
        val account = RetrofitManager.getInstance().apiAccount()
        assertTrue(account.sendSmsCode(mapOf("phone" to phone, "type" to "1")).isSuccess)
        val login = account.loginBySms(mapOf("phone" to phone, "code" to StandInServer.store().lastSmsCode(phone)!!))
        assertTrue(login.msg, login.isSuccess)
        UserDao.saveUser(login.data)
        login.data
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        assertTrue(what, AppRun.waitFor { done() })
    }

    /**
     * Passes the id as the "userId" extra and drives the page through setup, which is create,
     * start and resume, so its lookup starts at once.
     */
    private fun openShareLink(userId: String) =
        Robolectric.buildActivity(FriendAddShareActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), FriendAddShareActivity::class.java).putExtra("userId", userId)
        ).setup().get()

    @Test
    fun unknownIdOnlyShowsTheLoadFailedTip() {
        signIn("13900000103")
        val page = openShareLink("987654321")
        // Waits for any toast at all, so the assertion after it is what tells the failure tip
        // apart from another message.
        waitFor("lookup answered") { ShadowToast.getLatestToast() != null }
        assertEquals(page.getString(R.string.tip_1026_1), ShadowToast.getTextOfLatestToast())
        assertFalse(page.findViewById<View>(R.id.tv_btn_add_share_friend)!!.isEnabled)
    }
}
