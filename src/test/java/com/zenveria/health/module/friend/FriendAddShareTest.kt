package com.zenveria.health.module.friend

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.zenveria.common.base.BaseApplication
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.storage.UserDao
import com.zenveria.common.storage.model.UserModel
import com.zenveria.health.R
import com.zenveria.health.module.friend.ui.FamilyPermissionEditActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Adding a friend from a shared link (the page MainActivity opens for a "userId" extra) against the
 * server stand-in: lookup, permission page, application; the other account accepts it and both
 * then list each other. An unknown id only shows the load-failed tip.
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
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    private fun openShareLink(userId: String) =
        Robolectric.buildActivity(FriendAddShareActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), FriendAddShareActivity::class.java).putExtra("userId", userId)
        ).setup().get()

    @Test
    fun addsAFriendFromASharedLink() {
        val friend = signIn("13900000101")
        val me = signIn("13900000102")

        val page = openShareLink(friend.uid.toString())
        val button = page.findViewById<AppCompatTextView>(R.id.tv_btn_add_share_friend)!!
        waitFor("lookup answered") { button.isEnabled }
        assertEquals(page.getString(R.string.zhang_21_0903_02), button.text.toString())

        button.performClick()
        val permissionIntent = shadowOf(page).nextStartedActivityForResult
        assertEquals(FamilyPermissionEditActivity::class.java.name, permissionIntent.intent.component!!.className)
        val permissionPage = Robolectric.buildActivity(FamilyPermissionEditActivity::class.java, permissionIntent.intent).setup().get()
        permissionPage.findViewById<View>(R.id.swSleep)!!.performClick()
        permissionPage.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(permissionPage).resultCode)

        shadowOf(page).receiveResult(permissionIntent.intent, Activity.RESULT_OK, shadowOf(permissionPage).resultIntent)
        waitFor("application sent") { page.isFinishing }

        // The friend sees the application with the sections shared, accepts, and both list each other.
        UserDao.saveUser(friend)
        runBlocking {
            val api = RetrofitManager.getInstance().apiFriend()
            val applies = api.getApplyList().data()
            assertEquals(me.uid.toString(), applies.single().userId)
            assertEquals("1,5,4,48,66", applies.single().dataFunctionIds)
            assertTrue(api.handleApply(mapOf("userId" to me.uid.toString(), "agree" to "1", "dataFunctionIds" to "1,5")).isSuccess)
            assertTrue(api.getFriendHome().data().friendList.any { it.userId == me.uid })
        }
        UserDao.saveUser(me)
        val again = openShareLink(friend.uid.toString())
        val againButton = again.findViewById<AppCompatTextView>(R.id.tv_btn_add_share_friend)!!
        waitFor("lookup answered") { againButton.isEnabled }
        assertEquals(again.getString(R.string.qinyou_yitianjia), againButton.text.toString())
    }

    @Test
    fun unknownIdOnlyShowsTheLoadFailedTip() {
        signIn("13900000103")
        val page = openShareLink("987654321")
        waitFor("lookup answered") { ShadowToast.getLatestToast() != null }
        assertEquals(page.getString(R.string.tip_1026_1), ShadowToast.getTextOfLatestToast())
        assertFalse(page.findViewById<View>(R.id.tv_btn_add_share_friend)!!.isEnabled)
    }
}
