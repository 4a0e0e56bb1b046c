/*
 * Keeps all of the server's data in maps and lists in memory, guarded by this object's lock, and
 * fills the catalog at construction with fixed sample dials, firmware, watch apps and legal texts;
 * unlike a real SMS service, newSmsCode does not send each code but only logs it, and tests read
 * it back through smsLog and lastSmsCode.
 */
package com.zenveria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's in-memory data. Records are JSON objects with the field names the app's
 * entities use. Catalog content (dials, firmware, app versions, documents, switches) is data the
 * server holds and serves; tests and the start command may add to it through the methods here.
 */
public final class Store {
    private final SecureRandom random = new SecureRandom();
    private long nextUid = 10001;
    private int nextSeq = 1;

    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<Long, String> passwords = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final List<String> smsLog = new ArrayList<>();
    /** A phone the signed-in user proved by SMS although another account holds it. */
    final Map<Long, String> verifiedPhones = new HashMap<>();

    final Map<Long, Map<String, JsonObject>> devices = new HashMap<>();
    final Map<Long, Map<String, JsonObject>> headsets = new HashMap<>();
    final List<JsonObject> dials = new ArrayList<>();
    final Map<Long, List<Integer>> installedDials = new HashMap<>();
    final Map<String, String> exchangeCodes = new HashMap<>();
    final List<JsonObject> firmware = new ArrayList<>();
    final List<JsonObject> watchApps = new ArrayList<>();
    final List<JsonObject> rttApps = new ArrayList<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();

    final List<JsonObject> appVersions = new ArrayList<>();
    final Map<Integer, String> regulations = new HashMap<>();
    final List<String> pushOtherPackages = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> dialogAdvs = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> errorReports = new ArrayList<>();
    JsonObject switches = new JsonObject();
    final Map<String, byte[]> files = new HashMap<>();

    final Map<Long, Map<Integer, Integer>> steps = new HashMap<>();
    final Map<String, List<Long>> praises = new HashMap<>();
    final Map<Long, List<JsonObject>> integral = new HashMap<>();
    final Map<Long, List<JsonObject>> movements = new HashMap<>();
    final Map<Long, Map<String, JsonObject>> health = new HashMap<>();
    final Map<Long, JsonObject> warningConfig = new HashMap<>();
    final Map<Long, List<JsonObject>> warnings = new HashMap<>();

    final Map<Long, Map<Long, JsonObject>> friends = new HashMap<>();
    final List<JsonObject> applies = new ArrayList<>();
    final Map<Long, JsonObject> locations = new HashMap<>();

    Store() {
        JsonObject reports = new JsonObject();
        reports.addProperty("android_tracking_number", "");
        switches.add("annual_reports", reports);
        switches.addProperty("android_find", 1);
        switches.addProperty("android_youtube", 0);
        publishAppVersion(1, "1.0.0", "");
        regulations.put(1, "<h3>User agreement</h3><p>Terms of use of the app and the watch.</p>");
        regulations.put(2, "<h3>Privacy policy</h3><p>What the app stores and why.</p>");
        regulations.put(3, "<h3>Card agreement</h3><p>Terms of the access cards kept on the watch.</p>");
        String[] categories = {"information", "simple", "cartoon", "colorful", "business"};
        for (int i = 1; i <= 10; i++) {
            addDial("Dial " + i, categories[i % categories.length], i % 4 == 0 ? 3.0f : 0f);
        }
        addFirmware("*", "2.0.0", 200, "Stability and battery improvements");
        addWatchApp("Stopwatch", "Laps and split times");
        addWatchApp("Compass", "Heading from the watch's sensor");
        addWatchApp("Breathe", "Guided breathing sessions");
    }

    // ---- catalog content -------------------------------------------------------------------

    public synchronized void publishAppVersion(int versionCode, String versionName, String content) {
        JsonObject v = new JsonObject();
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionName", versionName);
        v.addProperty("content", content);
        v.addProperty("downloadUrl", "page/download.html");
        v.addProperty("forceUpdate", 0);
        appVersions.add(v);
    }

    /** Takes a release back. */
    public synchronized void withdrawAppVersion(int versionCode) {
        appVersions.removeIf(v -> v.get("versionCode").getAsInt() == versionCode);
    }

    /** Feedback filed, oldest first. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized int addDial(String name, String category, float price) {
        int id = dials.size() + 1;
        String file = "files/dial_" + id + ".bin";
        files.put(file, ("dial " + id).getBytes(StandardCharsets.UTF_8));
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("name", name);
        d.addProperty("category", category);
        d.addProperty("imgUrl", "files/dial_" + id + ".png");
        d.addProperty("fileUrl", file);
        d.addProperty("fileSize", files.get(file).length);
        d.addProperty("downNum", 0);
        d.addProperty("price", price);
        d.addProperty("dollar", price / 7.0);
        d.addProperty("type", price > 0 ? 2 : 1);
        d.addProperty("equipmentId", 1);
        d.addProperty("sourceType", 1);
        dials.add(d);
        return id;
    }

    /** An app for the watches with the watch-app SDK (C18), served by rtt/appMarket. */
    public synchronized void addWatchApp(String name, String description) {
        String appId = "app." + name.toLowerCase(Locale.ROOT);
        String file = "files/" + appId + ".bin";
        files.put(file, ("app " + appId).getBytes(StandardCharsets.UTF_8));
        JsonObject a = new JsonObject();
        a.addProperty("appId", appId);
        a.addProperty("name", name);
        a.addProperty("description", description);
        a.addProperty("logo", "files/" + appId + ".png");
        a.addProperty("downloadUrl", file);
        rttApps.add(a);
    }

    /** deviceCode "*" fits every watch model. */
    public synchronized void addFirmware(String deviceCode, String version, int versionCode, String note) {
        String file = "files/firmware_" + version + ".zip";
        // A header line the watch reads, then the image.
        StringBuilder image = new StringBuilder("firmware " + version + " " + versionCode + "\n");
        while (image.length() < 1024) image.append(note).append('\n');
        files.put(file, image.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject f = new JsonObject();
        f.addProperty("deviceCode", deviceCode);
        f.addProperty("nextVersion", version);
        f.addProperty("versionCode", versionCode);
        f.addProperty("noteMsg", note);
        f.addProperty("updateMsg", note);
        f.addProperty("fileUrl", file);
        f.addProperty("fileSize", files.get(file).length);
        f.addProperty("releaseTime", System.currentTimeMillis() / 1000);
        firmware.add(f);
    }

    public synchronized void addExchangeCode(String code, int dialId) {
        exchangeCodes.put(code, String.valueOf(dialId));
    }

    public synchronized JsonObject getSwitches() {
        return switches.deepCopy();
    }

    public synchronized void setSwitches(JsonObject value) {
        switches = value.deepCopy();
    }

    // ---- accounts ------------------------------------------------------------------------

    /** The codes logged instead of sent, oldest first: "phone type code". */
    public synchronized List<String> smsLog() {
        return new ArrayList<>(smsLog);
    }

    public synchronized String lastSmsCode(String phone) {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            String[] parts = smsLog.get(i).split(" ");
            if (parts[0].equals(phone)) return parts[2];
        }
        return null;
    }

    synchronized String newSmsCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "/" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        smsLog.add(phone + " " + type + " " + code);
        StandInServer.LOG.info("SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** Consumes the code if it matches and has not expired. */
    synchronized boolean checkSmsCode(String phone, String type, String code) {
        String[] entry = smsCodes.get(phone + "/" + type);
        if (entry == null || code == null || !entry[0].equals(code)
                || Long.parseLong(entry[1]) < System.currentTimeMillis()) {
            return false;
        }
        smsCodes.remove(phone + "/" + type);
        return true;
    }

    synchronized JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (phone != null && phone.equals(str(u, "phone"))) return u;
        }
        return null;
    }

    synchronized JsonObject createUser(String phone) {
        long uid = nextUid++;
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("phone", phone);
        u.addProperty("nickname", "User" + uid);
        u.addProperty("avatar", "");
        u.addProperty("bind", phone);
        u.addProperty("info", 0);
        u.addProperty("areaId", 86);
        u.addProperty("gender", 1);
        u.addProperty("birthday", 631152000L);
        u.addProperty("height", 170);
        u.addProperty("weight", 60f);
        u.addProperty("unit", 1);
        u.addProperty("temperatureUnit", 0);
        u.addProperty("goalNum", 8000);
        u.addProperty("goalExerciseTime", 30);
        u.addProperty("goalExerciseCount", 3);
        u.addProperty("healthType", 1);
        u.addProperty("listType", 1);
        u.addProperty("vip", 0);
        users.put(uid, u);
        return u;
    }

    synchronized String newToken(long uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        return token;
    }

    synchronized void revokeTokens(long uid, String keep) {
        tokens.entrySet().removeIf(e -> e.getValue() == uid && !e.getKey().equals(keep));
    }

    synchronized Long uidOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    static String hash(long uid, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((uid + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized String seq(String prefix) {
        return prefix + System.currentTimeMillis() + (nextSeq++);
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
