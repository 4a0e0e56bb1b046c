package com.zenveria.health;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.AppConfig;
import com.zenveria.health.view.MainActivity;
import com.zenveria.health.view.user.login.ui.LoginActivity;

import com.zenveria.stubs.server.StandInServer;
import com.zenveria.stubs.watch.FakeWatch;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Runs the app as Android would under Robolectric: its stand-ins up, activities started from intents. */
public final class AppRun {
    private static int watches;

    private AppRun() {
    }

    /**
     * The server stand-in (Host points at it) and a watch in range, a new one each call: Robolectric's
     * Bluetooth keeps the devices earlier tests advertised, and the app would connect to those.
     */
    public static FakeWatch standIns() {
        StandInServer.start();
        FakeWatch watch = new FakeWatch(String.format("C0:11:22:33:%02X:55", ++watches % 256), "RTT-Zenveria");
        watch.install();
        return watch;
    }

    /** The intent Android starts the app with: the manifest's launcher. */
    public static Intent launcherIntent() {
        Application app = ApplicationProvider.getApplicationContext();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the activity the intent names and idles the main looper. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Follows the activities each screen starts, up to a bound, and returns the last one reached. */
    public static Activity follow(Activity activity) {
        Application app = ApplicationProvider.getApplicationContext();
        for (int i = 0; i < 5; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = start(next);
        }
        return activity;
    }

    /** Starts the screen the app started last. */
    public static Activity next() {
        Intent intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        return start(intent);
    }

    /** The text a screen's text view shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of a list, laid out on a phone's width, whose text view shows the text; null if none. */
    public static View row(RecyclerView list, int textId, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(textId);
            if (label != null && label.getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The activity's name and the texts a person sees on it and on a dialog in front of it. */
    public static String screen(Activity activity) {
        StringBuilder sb = new StringBuilder("screen: ").append(activity.getClass().getName())
                .append(activity.isFinishing() ? " (finishing)" : "").append('\n');
        texts(activity.getWindow().getDecorView(), sb);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("dialog: ").append(dialog.getClass().getName()).append('\n');
            texts(dialog.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    private static void texts(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), sb);
            }
        }
    }

    /** Makes an account with a password on the server stand-in, as a person does: SMS sign-in, then reset. */
    public static void account(String phone, String password) {
        post("account/sms/send", "phone", phone, "type", "1");
        post("account/login/sms", "phone", phone, "code", StandInServer.store().lastSmsCode(phone));
        post("account/sms/send", "phone", phone, "type", "2");
        post("account/password/reset", "phone", phone, "code", StandInServer.store().lastSmsCode(phone),
                "password", password);
    }

    /** Fills in and submits the app's password sign-in screen; returns the screen. */
    public static Activity signIn(String phone, String password) {
        Activity login = start(new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** A signed-in user: an account on the stand-in, signed in through LoginActivity, the screens it opened cleared. */
    public static void signedIn(String phone) {
        account(phone, "secret-pass1");
        signIn(phone, "secret-pass1");
        if (!waitFor(() -> UserDao.getUser() != null)) {
            throw new AssertionError("sign-in did not finish");
        }
        shadowOf((Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();
    }

    /**
     * A person's later start: consent, the guide and the permissions MainActivity asks for given on
     * the first one, signed in, then the launcher's route through the profile set-up a new account
     * asks for, on to MainActivity.
     */
    public static ActivityController<MainActivity> openMain(String phone) {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ConnectivityManager network = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        AppConfig config = AppConfigManager.getConfig();
        config.setAgreePrivacy(true);
        config.setGuide(true);
        AppConfigManager.edit(config);
        signedIn(phone);
        Application app = ApplicationProvider.getApplicationContext();
        Activity sex = follow(start(launcherIntent()));
        sex.findViewById(R.id.iv_girl).performClick();
        sex.findViewById(R.id.btn_next).performClick();
        start(shadowOf(app).getNextStartedActivity()).findViewById(R.id.btn_next).performClick();
        start(shadowOf(app).getNextStartedActivity()).findViewById(R.id.btn_next).performClick();
        if (!waitFor(() -> UserDao.getUser().getInfo() == 3)) {
            throw new AssertionError("profile set-up did not finish");
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Runs the main looper while requests are answered on other threads; true once the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, Duration.ZERO);
    }

    /** As waitFor, with the main looper's clock moving on a step each turn (timers, paced writes). */
    public static boolean waitFor(BooleanSupplier condition, Duration clockStep) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(clockStep);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Another person's phone: a call to the server stand-in as the token's account; returns its data. */
    public static JsonElement call(String token, String path, Object body) {
        Request.Builder request = new Request.Builder().url(StandInServer.url() + path)
                .post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json; charset=utf-8")));
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (reply.get("code").getAsInt() != 200) {
                throw new AssertionError(path + ": " + reply);
            }
            return reply.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a JSON body to the server stand-in and checks that it answered code 200. */
    public static void post(String path, String... keyValues) {
        Map<String, String> body = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(StandInServer.url() + path)
                .post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json; charset=utf-8")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.body() == null || !response.body().string().contains("\"code\":200")) {
                throw new AssertionError(path + " refused");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
