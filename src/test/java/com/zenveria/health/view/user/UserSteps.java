/*
 * Helpers shared by the account-screen tests: sending and typing an SMS code, working a screen
 * opened for a result and handing its result back, and posting JSON straight to the StandInServer
 * over OkHttp. The SMS helper reads codes from the server's SMS log. call() bypasses the app's own
 * network stack and returns the server's whole reply.
 */
package com.zenveria.health.view.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.stubs.server.StandInServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Steps the account-screen tests share. */
public final class UserSteps {
    private UserSteps() {
    }

    /** Has an SMS-code screen send a code, types the one the stand-in logged for phone, goes on. */
    public static void enterSentCode(Activity screen, String phone) {
        // The log size is taken before the tap, so the wait detects this send even when the same
        // phone got codes before.
        int sent = StandInServer.store().smsLog().size();
        screen.findViewById(R.id.btn_send_code).performClick();
        assertTrue(AppRun.waitFor(() -> StandInServer.store().smsLog().size() > sent));
        ((EditText) screen.findViewById(R.id.et_code)).setText(StandInServer.store().lastSmsCode(phone));
        screen.findViewById(R.id.btn_next).performClick();
    }

    /** Works the screen caller opened for a result until it finishes; hands its result back. */
    public static void forResult(Activity caller, Consumer<Activity> act) {
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity screen = AppRun.start(intent);
        act.accept(screen);
        // The result is handed back only after the screen has set it and is finishing.
        assertTrue(AppRun.waitFor(screen::isFinishing));
        shadowOf(caller).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppRun.waitFor(() -> true);
    }

    /** Posts to the stand-in with token (null: none); returns the whole reply. */
    public static JsonObject call(String token, String path, String... keyValues) {
        Map<String, String> body = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put(keyValues[i], keyValues[i + 1]);
        }
        // A null token still sends a token header, only with an empty value.
        Request request = new Request.Builder().url(StandInServer.url() + path).header("token", token == null ? "" : token)
                .post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json; charset=utf-8")))
                .build();
        // The response is closed by try-with-resources; an IOException becomes an AssertionError,
        // so a network failure fails the test.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
