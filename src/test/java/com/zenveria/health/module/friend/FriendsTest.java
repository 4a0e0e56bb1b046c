package com.zenveria.health.module.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zenveria.health.AppRun.call;
import static com.zenveria.health.AppRun.next;
import static com.zenveria.health.AppRun.row;
import static com.zenveria.health.AppRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.king.zxing.util.CodeUtils;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.utils.AppPath;
import com.zenveria.commponent.module.friends.FriendHomeManager;
import com.zenveria.feature.user.QrActivity;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.module.friend.adapter.FriendHomeRecycleAdapter;
import com.zenveria.health.module.friend.ui.FriendAddByIdActivity;
import com.zenveria.health.module.friend.ui.FriendAddShareActivity;
import com.zenveria.health.module.friend.ui.FriendHomeActivity;
import com.zenveria.health.module.friend.ui.fragment.FriendMapFragment;
import com.zenveria.health.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Friends from the app's start: this phone's account signs in and opens "My & TA" from the home
 * tab's menu; the other account acts on its own phone against the same server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * Section ids this account always applies with, and the full share in several tests. The edit
     * tests expect 7 to drop out once the sleep switch is toggled, leaving "1,5,4,48,66".
     */
    private static final String ALL = "1,5,4,7,48,66";
    /**
     * Incremented in each setUp so phone numbers differ between tests. On the first increment the
     * other account is 13955550001 and this one 13955560001.
     */
    private static int sequence;
    private Application app;
    private ActivityController<MainActivity> main;
    private String otherToken;
    private String otherName;
    private long otherUid;
    private long myUid;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AppRun.standIns();
        String otherPhone = String.format("1395555%04d", ++sequence);
        AppRun.account(otherPhone, "other-pass1");
        // Password login for the other account. Its token is kept for API calls made as that
        // phone, its uid for friend requests and its nickname for finding its rows on screen.
        JsonObject other = call(null, "account/login/password",
                map("phone", otherPhone, "password", "other-pass1")).getAsJsonObject();
        otherToken = other.get("token").getAsString();
        otherUid = other.get("uid").getAsLong();
        otherName = other.get("nickname").getAsString();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A new process: the location upload of an earlier test's app is not running.
        FriendHomeManager.Companion.getInstance().stopLocation();
        // Uses the same sequence number as the other phone. myUid is read from what the sign-in
        // stored.
        main = AppRun.openMain(String.format("1395556%04d", sequence));
        myUid = Long.parseLong(UserDao.getUid());
    }

    /**
     * Pairs alternate arguments into keys and values, so map("a", 1, "b", 2) gives {a=1, b=2}. No
     * arguments give an empty map. A repeated key keeps its last value. An odd count throws
     * ArrayIndexOutOfBoundsException at the missing value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The two accounts follow each other, the other sharing the given sections. */
    private void friends(String othersShare) {
        befriend(otherToken, otherUid, othersShare);
    }

    /** This account and the one of the token and uid follow each other, that one sharing the given sections. */
    private void befriend(String token, long uid, String share) {
        // The application has to exist before the other side handles it. Because this side applies
        // with ALL, only the share argument decides what the other account shares back.
        call(UserDao.getToken(), "friend/apply/add", map("userId", uid, "dataFunctionIds", ALL));
        call(token, "friend/apply/handle", map("userId", myUid, "agree", "1", "dataFunctionIds", share));
    }

    /** "My & TA" from the home tab's menu row, once its list holds the user and the friends. */
    private FriendHomeActivity friendsHome(int members) {
        // Finds the menu row by its label text. The page is then taken as the next activity the
        // app started.
        row(main.get().findViewById(R.id.rvMenu), R.id.tv_menu_label, app.getString(R.string.tip_21_0811_01)).performClick();
        FriendHomeActivity home = (FriendHomeActivity) next();
        // One row a member, then the "add" footer.
        assertTrue(waitFor(() -> heads(home).getAdapter().getItemCount() == members + 1));
        return home;
    }

    private static RecyclerView heads(Activity home) {
        return home.findViewById(R.id.rvUser);
    }

    /** The add-by-ID page: friends home, its menu, "add a member", "by ID". */
    private FriendAddByIdActivity addById() {
        // A fresh account has no friends yet, so the list holds the user's row and the footer.
        FriendHomeActivity home = friendsHome(1);
        home.findViewById(R.id.ivMore).performClick();
        // The menu opens as a dialog. Its add entry leads to a chooser page, whose by-ID entry
        // opens the page returned.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAddNewMember).performClick();
        next().findViewById(R.id.tvAddById).performClick();
        return (FriendAddByIdActivity) next();
    }

    @Test
    public void findsTheOtherByIdAndAddsItWithTheChosenSections() {
        FriendAddByIdActivity page = addById();
        EditText search = page.findViewById(R.id.etSearch);
        search.setText(String.valueOf(otherUid));
        // The search runs through the editor action, as the keyboard's search key would trigger
        // it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = page.findViewById(R.id.rvFollowList);
        assertTrue(waitFor(() -> row(found, R.id.tvName, otherName) != null));
        row(found, R.id.tvName, otherName).findViewById(R.id.tvStatus).performClick();

        // Robolectric only records activities started for a result. So the editor is started by
        // hand, its sleep switch toggled and confirmed, and its result fed back to the search
        // page.
        Intent editor = shadowOf(page).getNextStartedActivityForResult().intent;
        Activity edit = AppRun.start(editor);
        edit.findViewById(R.id.swSleep).performClick();
        edit.findViewById(R.id.tvConfirm).performClick();
        shadowOf(page).receiveResult(editor, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        // The row's status changing to tip_21_0712_ shows the page handled the editor's result.
        assertTrue(waitFor(() -> ((TextView) row(found, R.id.tvName, otherName).findViewById(R.id.tvStatus))
                .getText().toString().equals(app.getString(R.string.tip_21_0712_))));

        // Checked from the other side: its first pending application comes from this account and
        // carries ALL minus 7, the change the toggled switch has to make.
        JsonObject application = call(otherToken, "friend/apply/list", map()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(myUid, application.get("userId").getAsLong());
        assertEquals("1,5,4,48,66", application.get("dataFunctionIds").getAsString());
    }

    @Test
    public void findsTheOtherByItsScannedQrCode() {
        FriendAddByIdActivity page = addById();
        // Camera permission is granted first, as the scan page needs it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        page.findViewById(R.id.cu_tv_menu).performClick();
        Intent scan = shadowOf(page).getNextStartedActivityForResult().intent;
        Activity scanner = AppRun.start(scan);
        ViewGroup frame = scanner.findViewById(R.id.rim);
        // The other phone's "My QR code" held up to the camera.
        Bitmap code = CodeUtils.createQRCode(QrActivity.friendLink(String.valueOf(otherUid)), 600, null);
        ((RemoteView) frame.getChildAt(0)).decodeFrame(code);
        // Decoding the frame must finish the scanner with a result. That result is then handed
        // back to the search page by hand.
        assertTrue(scanner.isFinishing());
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        RecyclerView found = page.findViewById(R.id.rvFollowList);
        // The other's row appearing shows the scanned link led to a search for its id.
        assertTrue(waitFor(() -> row(found, R.id.tvName, otherName) != null));
    }

    @Test
    public void anUnknownIdSaysNotFound() {
        FriendAddByIdActivity page = addById();
        EditText search = page.findViewById(R.id.etSearch);
        search.setText("987654321");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // An id with no user gives the no_serach_friend toast and leaves the result list empty.
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals(app.getString(R.string.no_serach_friend), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rvFollowList)).getAdapter().getItemCount());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the member's head once the page shows the user's own details; returns the details. */
    private View select(FriendHomeActivity home, String name) {
        // The details show the user's own name first. Waiting for it keeps the tap from landing
        // before that first load. The second wait proves the tap switched the details to the
        // member.
        View info = home.getSupportFragmentManager().findFragmentById(R.id.userInfoFragment).requireView();
        assertTrue(waitFor(() -> text(info, R.id.tvName).equals(UserDao.getUser().getNickname())));
        row(heads(home), R.id.tvName, name).performClick();
        assertTrue(waitFor(() -> text(info, R.id.tvName).equals(name)));
        return info;
    }

    @Test
    public void theFriendsHomeShowsBothOnTheMapWithTheMembersHealth() {
        friends(ALL);
        // Uploads carry seconds since the epoch. The two heart readings are a minute apart.
        long now = System.currentTimeMillis() / 1000;
        call(otherToken, "friend/location/upload", map("latitude", 22.54, "longitude", 114.05, "timestamp", now));
        call(otherToken, "health/data/upload", Arrays.asList(map("type", 10001, "time", now, "value", "72"),
                map("type", 10001, "time", now - 60, "value", "88")));
        // This phone's fix differs from the other's, so the camera's two positions can be told
        // apart.
        call(UserDao.getToken(), "friend/location/upload", map("latitude", 22.60, "longitude", 113.90, "timestamp", now));
        FriendHomeActivity home = friendsHome(2);
        AMap map = ((FriendMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentMap)).getMap();
        // The map takes GCJ-02, a few hundred metres off the uploaded WGS-84 fixes.
        assertTrue(waitFor(() -> Math.abs(map.getCameraPosition().target.longitude - 113.90) < 0.01));
        // Selecting the other member moves the camera to its fix. That fix is checked with the
        // same 0.01-degree tolerance, which absorbs the coordinate shift.
        View info = select(home, otherName);

        // The readings 72 and 88 show as their lowest and highest joined by a dash.
        assertTrue(waitFor(() -> text(info, R.id.tvHeart).equals("72-88")));
        LatLng shown = map.getCameraPosition().target;
        assertEquals(22.54, shown.latitude, 0.01);
        assertEquals(114.05, shown.longitude, 0.01);
    }

    @Test
    public void aFriendWhoHidesTheLocationTakesTheLastMarkerOffTheMap() {
        // Share "5" leaves the other account's position unshared, so only this phone's marker is
        // on the map.
        friends("5");
        call(UserDao.getToken(), "friend/location/upload", map("latitude", 22.60, "longitude", 113.90, "timestamp", System.currentTimeMillis() / 1000));
        FriendHomeActivity home = friendsHome(2);
        AMap map = ((FriendMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentMap)).getMap();
        assertTrue(waitFor(() -> map.getMapScreenMarkers().size() == 1));
        select(home, otherName);
        // This is not waited on. By the time select has seen the other's name in the details, the
        // last marker must already be gone.
        assertTrue(map.getMapScreenMarkers().isEmpty());
    }

    @Test
    public void editsTheFriendsSectionsAndNickname() {
        friends(ALL);
        FriendHomeActivity home = friendsHome(2);
        View info = select(home, otherName);
        // The same editor round trip as on the add page, started from the member details. The
        // result is checked on the server from the other account's side.
        info.findViewById(R.id.rlEditFriend).performClick();
        Intent editor = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity edit = AppRun.start(editor);
        edit.findViewById(R.id.swSleep).performClick();
        edit.findViewById(R.id.tvConfirm).performClick();
        shadowOf(home).receiveResult(editor, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(waitFor(() -> "1,5,4,48,66".equals(call(otherToken, "friend/data", map("userId", myUid))
                .getAsJsonObject().get("dataFunctionIds").getAsString())));

        info.findViewById(R.id.ivEditNicName).performClick();
        // The dialog's custom view holds the text field as its first child. The new name must
        // reach both the details and the member's head row.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("Grandpa");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> text(info, R.id.tvName).equals("Grandpa") && row(heads(home), R.id.tvName, "Grandpa") != null));
    }

    @Test
    public void theSharePreviewBuildsItsPicture() {
        friends("5");
        FriendHomeActivity home = friendsHome(2);
        View info = select(home, otherName);
        // Without the location section the details offer the share page instead.
        info.findViewById(R.id.tvRemind).performClick();
        Activity share = next();
        // The QR image must be 400 pixels wide.
        assertEquals(400, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivQr)).getDrawable()).getBitmap().getWidth());
        share.findViewById(R.id.cu_tv_menu).performClick();
        // The menu tap starts a chooser, and the send intent inside it carries the picture's
        // stream Uri. The Uri's last segment names a file in the app's image cache, which must
        // decode as a bitmap.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(BitmapFactory.decodeFile(AppPath.getAppImageCache() + "/" + picture.getLastPathSegment()));
    }

    /** Removes the member through the menu's member management. */
    private static void remove(FriendHomeActivity home, String name) {
        // Member management lists the friends. The row's status button asks for confirmation in a
        // dialog, which is accepted with its positive button.
        home.findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llMemberManagement).performClick();
        Activity members = next();
        RecyclerView list = members.findViewById(R.id.rvFriend);
        assertTrue(waitFor(() -> row(list, R.id.tvName, name) != null));
        row(list, R.id.tvName, name).findViewById(R.id.tvStatus).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void removesAFriend() {
        friends(ALL);
        FriendHomeActivity home = friendsHome(2);
        // Share before the map has this phone's position opens nothing.
        home.findViewById(R.id.ivShare).performClick();
        // getNextStartedActivity gives null when nothing was started since the last read.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        remove(home, otherName);

        // Two items are left: the user's row and the footer.
        assertTrue(waitFor(() -> heads(home).getAdapter().getItemCount() == 2));
        // Index 0 of friendList is the account itself, so the other account's list keeps only its
        // own entry.
        assertEquals(1, call(otherToken, "friend/home", map()).getAsJsonObject().getAsJsonArray("friendList").size());
    }

    @Test
    public void removingTheOnlineMemberBeforeTheSelectedOneKeepsTheSelectionOffline() {
        friends(ALL);
        // A third account built from the same sequence number, befriended with ALL.
        String phone = String.format("1395557%04d", sequence);
        AppRun.account(phone, "third-pass1");
        JsonObject third = call(null, "account/login/password", map("phone", phone, "password", "third-pass1")).getAsJsonObject();
        befriend(third.get("token").getAsString(), third.get("uid").getAsLong(), ALL);
        // The first listed friend is online, the second has never shared a position.
        long first = call(UserDao.getToken(), "friend/home", map()).getAsJsonObject().getAsJsonArray("friendList")
                .get(1).getAsJsonObject().get("userId").getAsLong();
        // Only the friend the server lists first uploads a position. Its token is picked by
        // comparing that id with the other account's uid.
        call(first == otherUid ? otherToken : third.get("token").getAsString(), "friend/location/upload",
                map("latitude", 22.54, "longitude", 114.05, "timestamp", System.currentTimeMillis() / 1000));
        FriendHomeActivity home = friendsHome(3);
        FriendHomeRecycleAdapter heads = (FriendHomeRecycleAdapter) heads(home).getAdapter();
        // Adapter index 0 is the user, so index 1 is the online friend to remove and index 2 the
        // offline one kept selected.
        String before = heads.getData().get(1).getUserName();
        String selected = heads.getData().get(2).getUserName();
        select(home, selected);

        remove(home, before);
        // After the removal the rows shift up by one. The selected member must keep its selector
        // and still show offline, rather than taking over the removed member's online state.
        assertTrue(waitFor(() -> heads.getItemCount() == 3));
        View row = row(heads(home), R.id.tvName, selected);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivSelector).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.vOnLineState).getVisibility());
    }

    @Test
    public void aFriendLinkOpensTheAddPageThroughMainActivitysUserId() {
        // The link is aimed at the launcher activity, so MainActivity reads the user id from it
        // and forwards to the add-from-link page.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(QrActivity.friendLink(String.valueOf(otherUid))));
        link.setComponent(AppRun.launcherIntent().getComponent());
        Activity page = AppRun.follow(AppRun.start(link));
        assertTrue(page instanceof FriendAddShareActivity);
        View add = page.findViewById(R.id.tv_btn_add_share_friend);
        // The add button enables only once the lookup of the known id has answered.
        assertTrue(waitFor(add::isEnabled));
        add.performClick();
        Intent editor = shadowOf(page).getNextStartedActivityForResult().intent;
        Activity edit = AppRun.start(editor);
        // The editor is confirmed unchanged and its result fed back. After that the page must
        // finish and the other account must hold the application.
        edit.findViewById(R.id.tvConfirm).performClick();
        shadowOf(page).receiveResult(editor, Activity.RESULT_OK, shadowOf(edit).getResultIntent());

        assertTrue(waitFor(page::isFinishing));
        JsonObject application = call(otherToken, "friend/apply/list", map()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(myUid, application.get("userId").getAsLong());
    }
}
