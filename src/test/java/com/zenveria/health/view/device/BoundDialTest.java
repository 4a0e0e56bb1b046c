/*
 * Runs the device tab's dial market and app market under Robolectric for a C18 watch the account
 * already holds as bound. Each test builds a fresh WatchApp, connects it in setUp and closes it in
 * tearDown. Dial tests first put a dial into StandInServer's store, then newestDial opens it from
 * the market, and installed taps install and waits until the watch reports it. Paid dials go
 * through payChoice, whose dialog leads either to PayPal or to the redeem-code page. The
 * app-market test works on the list opened from feature 45.
 */
package com.zenveria.health.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.realthread.persimwear.api.ApplicationManager;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.WatchApp;
import com.zenveria.health.view.dialog.PayFailDialog;
import com.zenveria.stubs.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * The dial market and the app market of the device tab, for a C18 watch the account holds as a
 * passed licence-checked bind leaves it (test code puts that record on the server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class BoundDialTest {
    /**
     * Shared by all tests in this class and raised before each setUp, so every test signs in with
     * a different number: the first gets "13900003001".
     */
    private static int phone;
    private WatchApp run;

    @Before
    public void setUp() {
        run = new WatchApp("139000030" + String.format("%02d", ++phone), "C18-Zenveria",
                new int[]{14}, Manifest.permission.READ_MEDIA_IMAGES);
        // Must finish before any test touches run.main, since every helper below reads pages
        // opened from it.
        run.connectBound();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** The market from the tab's dial row, then the detail of its newest dial. */
    private Activity newestDial(String name) {
        // The row at index 0 of mRecyclerView2 is taken as the dial the test just added, so this
        // relies on the list putting the newest dial first.
        run.main.findViewById(R.id.total_dial_layout).performClick();
        Activity market = run.opened();
        RecyclerView newest = market.findViewById(R.id.mRecyclerView2);
        // The list fills asynchronously, so clicking row 0 before it has any items would fail.
        assertTrue(AppRun.waitFor(() -> newest.getAdapter().getItemCount() > 0));
        WatchApp.clickRow(market, R.id.mRecyclerView2, 0, R.id.ll_market_item);
        Activity detail = run.opened();
        // Matching the name makes sure the detail page shows the dial this test added, not another
        // dial still on the server from earlier.
        assertTrue(AppRun.waitFor(() -> AppRun.text(detail, R.id.tvDialName).equals(name)));
        return detail;
    }

    /**
     * Both waits must pass: the watch has to report "dial <id>", and the button label has to
     * change to tip77. For example, id 12 expects getDial() to return "dial 12".
     */
    private void installed(Activity detail, int id) {
        detail.findViewById(R.id.btnInstall).performClick();
        assertTrue(AppRun.waitFor(() -> ("dial " + id).equals(run.watch.getDial()), Duration.ofMillis(300)));
        assertTrue(AppRun.waitFor(() -> AppRun.text(detail, R.id.btnInstall).equals(detail.getString(R.string.tip77))));
    }

    @Test
    public void freeDialFromTheMarketIsInstalledOnTheWatch() {
        // A price of 0f makes the dial free, so the install tap installs at once and opens no pay
        // dialog.
        int id = StandInServer.store().addDial("Moon", "simple", 0f);
        installed(newestDial("Moon"), id);
    }

    /** Taps the paid dial's price and returns the pay choice dialog it opens. */
    private Dialog payChoice(Activity detail) {
        detail.findViewById(R.id.btnInstall).performClick();
        // The latest dialog is the one the install tap just opened; checking both of its texts
        // shows it is the pay choice and not some other dialog.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals(List.of("Choose how to pay", "Pay for this dial once, or redeem a code"),
                List.of(((TextView) pay.findViewById(R.id.tv1)).getText().toString(),
                        ((TextView) pay.findViewById(R.id.tv2)).getText().toString()));
        return pay;
    }

    @Test
    public void paypalLeavesAPaidDialUnpaid() {
        StandInServer.store().addDial("Gold", "business", 7f);
        Activity detail = newestDial("Gold");
        // The price label is read here and again after the failed payment, to show that leaving
        // PayPal changed nothing.
        assertEquals("＄ 1.00", AppRun.text(detail, R.id.btnInstall));
        payChoice(detail).findViewById(R.id.llPaypal).performClick();
        // peekNextStartedActivity only looks and does not remove the intent, so run.opened can
        // still take the PayPal activity afterwards.
        assertTrue(AppRun.waitFor(() -> shadowOf(run.app).peekNextStartedActivity() != null));
        Activity paypal = run.opened();
        paypal.onBackPressed();
        // Going back from PayPal leaves a dialog on screen; tapping its tv2 must lead to a
        // PayFailDialog and close the PayPal activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayFailDialog));
        assertTrue(paypal.isFinishing());
        assertEquals("＄ 1.00", AppRun.text(detail, R.id.btnInstall));
        assertNull(run.watch.getDial());
    }

    @Test
    public void redeemCodeRefusesEmptyAndWrongCodesAndTheRightOneInstalls() {
        int id = StandInServer.store().addDial("Ruby", "colorful", 7f);
        // The code is tied to this dial's id, so for id 5 only "RUBY-5" is accepted, and "RUBY-0"
        // below is refused.
        StandInServer.store().addExchangeCode("RUBY-" + id, id);
        Activity detail = newestDial("Ruby");
        payChoice(detail).findViewById(R.id.llRedemptionCode).performClick();
        Activity exchange = run.opened();
        EditText code = exchange.findViewById(R.id.et_exchange_code);
        // With the field still empty, the hint toast appears synchronously. The wrong-code toast
        // below comes back asynchronously, which is why that check waits.
        exchange.findViewById(R.id.btn_exchange).performClick();
        assertEquals(exchange.getString(R.string.exchange_code_hint), ShadowToast.getTextOfLatestToast());
        code.setText("RUBY-0");
        exchange.findViewById(R.id.btn_exchange).performClick();
        assertTrue(AppRun.waitFor(() -> "invalid exchange code".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(run.watch.getDial());

        code.setText("RUBY-" + id);
        exchange.findViewById(R.id.btn_exchange).performClick();
        // A successful exchange closes the redeem page. After that, the same detail page's install
        // button installs the dial directly.
        assertTrue(AppRun.waitFor(exchange::isFinishing));
        installed(detail, id);
    }

    @Test
    public void appMarketOfAC18WatchListsTheAppsAndInstallsOne() throws Exception {
        Activity market = run.openFeature(45);
        RecyclerView apps = market.findViewById(R.id.rv_app);
        assertEquals(List.of("Stopwatch", "Compass", "Breathe"), WatchApp.texts(apps, R.id.tv_app_name));
        // Tapping install on row 1 must change only that row's label. Row 0 is checked below and
        // must still offer install.
        WatchApp.clickRow(market, R.id.rv_app, 1, R.id.tv_app_install);
        assertTrue(AppRun.waitFor(() -> ((TextView) WatchApp.row(market, R.id.rv_app, 1).findViewById(R.id.tv_app_install))
                .getText().toString().equals(market.getString(R.string.device_market_installed))));
        assertEquals(market.getString(R.string.device_market_install), WatchApp.texts(apps, R.id.tv_app_install).get(0));

        // An app put on the watch another way shows once the device tab asks the watch again.
        ApplicationManager.installApp("app.breathe", File.createTempFile("app", ".bin").getPath());
        // Pausing and resuming the main activity makes the device tab ask the watch again; idle
        // then runs the posted work before the market is reopened.
        run.mainController.pause().resume();
        run.idle();
        Activity again = run.openFeature(45);
        assertEquals(market.getString(R.string.device_market_installed),
                WatchApp.texts(again.findViewById(R.id.rv_app), R.id.tv_app_install).get(2));
    }
}
