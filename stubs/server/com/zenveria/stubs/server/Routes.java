/*
 * Answers the app's requests from the shared in-memory Store. route holds the Store's monitor
 * while it picks a handler by path prefix, so the handlers it calls read and change the shared
 * maps one request at a time. Paths matched before the token lookup need no login, though account/
 * checks the token itself for its later cases. For the other paths, the token must map to a live
 * user or the answer is HTTP 401. Handlers reply with Resp.ok, with Resp.fail and one of the
 * numeric codes declared above, or with Resp.status for an unknown endpoint.
 */
package com.zenveria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenveria.stubs.server.StandInServer.Req;
import com.zenveria.stubs.server.StandInServer.Resp;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.zenveria.stubs.server.Store.str;

/**
 * The endpoints of the stand-in server, one per method the app's api interfaces declare. Paths
 * are relative to the server root; host prefixes (friend/, home/, pay/, health/, report/,
 * errorup/) come from the app's Host.
 */
final class Routes {
    static final int BIND_CODE = 10004, BIND_KEEP_MINE = 10006, BIND_IMPOSSIBLE = 10008, BIND_KEEP_PHONE = 10009;
    static final int PARAM = 10001, LOGIN = 10002, SMS = 10003, PHONE_USED = 10007, LATEST = 10008,
            NOT_FOUND = 10011, NOT_BOUND = 30104, LICENSE = 30110, NOT_PAID = 40001, BAD_CODE = 40003;
    private static final int PAGE = 20;

    private Routes() {
    }

    static Resp route(Store s, Req r) {
        synchronized (s) {
            String p = r.path;
            if (p.startsWith("outside/")) return outside(s, p.substring(8));
            if (p.startsWith("page/")) return page(s, r, p.substring(5));
            if (p.startsWith("files/")) return file(s, p);
            if (p.equals("oss/put")) return ossPut(s, r);
            if (p.startsWith("account/")) return account(s, r, p.substring(8));
            if (p.startsWith("system/") && !p.equals("system/feedback")) return system(s, r, p.substring(7));
            if (p.startsWith("app/downloadUrl/")) return Resp.ok(StandInServer.url() + "page/download.html?lang=" + p.substring(16));
            if (p.equals("adv/banner")) return banners(s, r);
            if (p.equals("home/adv/dialog")) return dialogAdv(s);
            if (p.equals("errorup/error/upload")) {
                s.errorReports.add(r.body());
                return Resp.ok(null);
            }
            if (p.equals("dial/market")) return dialMarket(s);
            if (p.equals("dial/type")) return dialType(s, r);
            if (p.startsWith("auth/infoGround/getdialshow/")) return dialShow(s);
            Long uid = s.uidOf(r.token);
            if (uid == null || !s.users.containsKey(uid)) {
                return Resp.status(401, "login expired");
            }
            JsonObject user = s.users.get(uid);
            if (p.startsWith("user/auth/")) return user(s, r, uid, user, p.substring(10));
            if (p.equals("system/feedback")) return feedback(s, r, uid);
            if (p.startsWith("device/") || p.startsWith("dial/")) return device(s, r, uid, p);
            if (p.startsWith("headset/")) return headset(s, r, uid, p.substring(8));
            if (p.startsWith("guard/")) return guard(s, r, uid, p.substring(6));
            if (p.startsWith("health/data/")) return health(s, r, uid, p.substring(12));
            if (p.startsWith("report/data/")) return health(s, r, uid, p.substring(12));
            if (p.startsWith("friend/")) return friend(s, r, uid, user, p.substring(7));
            if (p.startsWith("pay/order/")) return pay(s, r, uid, user, p.substring(10));
            if (p.equals("home/step/save")) return saveStep(s, r, uid);
            if (p.equals("home/rank/praise")) return praise(s, r, uid);
            return Resp.status(404, "no endpoint " + p);
        }
    }

    // ---- accounts -----------------------------------------------------------------------------

    private static JsonObject withToken(Store s, JsonObject user) {
        JsonObject u = user.deepCopy();
        u.addProperty("token", s.newToken(user.get("uid").getAsLong()));
        return u;
    }

    private static Resp account(Store s, Req r, String p) {
        String phone = r.str("phone");
        switch (p) {
            case "sms/send":
                if (empty(phone) || empty(r.str("type"))) return Resp.fail(PARAM, "phone and type required");
                s.newSmsCode(phone, r.str("type"));
                return Resp.ok("sent");
            case "login/password": {
                JsonObject u = s.userByPhone(phone);
                String password = r.str("password");
                if (u == null || password == null
                        || !Store.hash(u.get("uid").getAsLong(), password).equals(s.passwords.get(u.get("uid").getAsLong()))) {
                    return Resp.fail(LOGIN, "wrong phone or password");
                }
                return Resp.ok(withToken(s, u));
            }
            case "login/sms": {
                if (empty(phone) || !s.checkSmsCode(phone, "1", r.str("code"))) return Resp.fail(SMS, "wrong or expired code");
                JsonObject u = s.userByPhone(phone);
                return Resp.ok(withToken(s, u != null ? u : s.createUser(phone)));
            }
            case "password/reset": {
                JsonObject u = s.userByPhone(phone);
                if (u == null) return Resp.fail(LOGIN, "no account for this phone");
                if (!s.checkSmsCode(phone, "2", r.str("code"))) return Resp.fail(SMS, "wrong or expired code");
                return setPassword(s, u, r.str("password"), null);
            }
        }
        Long uid = s.uidOf(r.token);
        if (uid == null || !s.users.containsKey(uid)) return Resp.status(401, "login expired");
        JsonObject user = s.users.get(uid);
        switch (p) {
            case "password/update":
                if (!s.checkSmsCode(str(user, "phone"), "2", r.str("code"))) return Resp.fail(SMS, "wrong or expired code");
                return setPassword(s, user, r.str("password"), r.token);
            case "phone/bind": {
                if (empty(phone) || !s.checkSmsCode(phone, "3", r.str("code"))) return Resp.fail(BIND_CODE, "wrong or expired code");
                JsonObject other = s.userByPhone(phone);
                if (other != null && other != user) {
                    // The code proved the phone: forceBind may now merge the two accounts.
                    s.verifiedPhones.put(uid, phone);
                    return Resp.fail(bindConflict(s, user, other), "phone belongs to another account");
                }
                user.addProperty("phone", phone);
                user.addProperty("bind", phone);
                return Resp.ok("bound");
            }
            case "phone/forceBind": {
                JsonObject other = s.userByPhone(phone);
                if (other == null || other == user) return Resp.fail(PARAM, "nothing to merge");
                if (!phone.equals(s.verifiedPhones.remove(uid))) return Resp.fail(BIND_CODE, "phone not verified");
                if ("1".equals(r.str("keep"))) {
                    deleteUser(s, uid);
                } else {
                    deleteUser(s, other.get("uid").getAsLong());
                    user.addProperty("phone", phone);
                    user.addProperty("bind", phone);
                }
                return Resp.ok(s.newSmsCode(phone, "2"));
            }
            case "phone/bindAccount":
                // The first password of an account that has just bound this phone.
                if (empty(phone) || !phone.equals(str(user, "phone"))) return Resp.fail(PARAM, "phone not bound to this account");
                if (s.passwords.containsKey(uid)) return Resp.fail(PARAM, "password already set");
                Resp set = setPassword(s, user, r.str("password"), r.token);
                return s.passwords.containsKey(uid) ? Resp.ok(user) : set;
            case "cancel":
                if (!empty(str(user, "phone")) && !s.checkSmsCode(str(user, "phone"), "4", r.str("code"))) {
                    return Resp.fail(SMS, "wrong or expired code");
                }
                deleteUser(s, uid);
                return Resp.ok("cancelled");
            default:
                return Resp.status(404, "no endpoint account/" + p);
        }
    }

    /**
     * Which account keeps its data when the phone belongs to another one (data: a finished
     * profile or a bound watch): 10006 this one, 10009 the phone's, 10007 the user picks; 10008
     * when both hold a watch, which cannot be merged.
     */
    private static int bindConflict(Store s, JsonObject user, JsonObject other) {
        long mine = user.get("uid").getAsLong(), theirs = other.get("uid").getAsLong();
        if (hasWatch(s, mine) && hasWatch(s, theirs)) return BIND_IMPOSSIBLE;
        boolean mineHasData = hasWatch(s, mine) || "3".equals(str(user, "info"));
        boolean theirsHasData = hasWatch(s, theirs) || "3".equals(str(other, "info"));
        if (mineHasData && theirsHasData) return PHONE_USED;
        return theirsHasData ? BIND_KEEP_PHONE : BIND_KEEP_MINE;
    }

    private static boolean hasWatch(Store s, long uid) {
        Map<String, JsonObject> devices = s.devices.get(uid);
        return devices != null && !devices.isEmpty();
    }

    private static Resp setPassword(Store s, JsonObject user, String password, String keepToken) {
        if (password == null || password.length() < 8 || password.length() > 16) return Resp.fail(PARAM, "password must be 8-16 characters");
        long uid = user.get("uid").getAsLong();
        s.passwords.put(uid, Store.hash(uid, password));
        s.revokeTokens(uid, keepToken == null ? "" : keepToken);
        return Resp.ok("ok");
    }

    private static void deleteUser(Store s, long uid) {
        s.users.remove(uid);
        s.passwords.remove(uid);
        s.revokeTokens(uid, "");
        s.devices.remove(uid);
        s.headsets.remove(uid);
        s.friends.remove(uid);
        s.friends.values().forEach(m -> m.remove(uid));
        s.applies.removeIf(a -> a.get("from").getAsLong() == uid || a.get("to").getAsLong() == uid);
    }

    // ---- user ---------------------------------------------------------------------------------

    private static final String[] EDITABLE = {"nickname", "avatar", "gender", "birthday", "height", "weight", "unit",
            "temperatureUnit", "goalNum", "goalExerciseTime", "goalExerciseCount", "healthType", "listType", "areaId",
            "info", "menstrualLastDate", "menstrualLen", "menstrualIntervals"};

    private static Resp user(Store s, Req r, long uid, JsonObject user, String p) {
        switch (p) {
            case "info":
                return Resp.ok(user);
            case "forceLogout":
                return Resp.ok("valid");
            case "edit":
                for (String key : EDITABLE) {
                    if (r.body().has(key)) user.add(key, r.body().get(key));
                }
                return Resp.ok(user);
            case "integral/records":
                return Resp.ok(page(s.integral.getOrDefault(uid, new ArrayList<>()), intOf(r.str("page"), 1)));
            case "rank":
                return rank(s, uid, intOf(r.str("page"), 1));
            case "movement":
                if ("POST".equals(r.method)) {
                    JsonObject m = r.body();
                    List<JsonObject> list = s.movements.computeIfAbsent(uid, k -> new ArrayList<>());
                    list.removeIf(x -> String.valueOf(str(x, "syncId")).equals(str(m, "syncId")));
                    list.add(m);
                    return Resp.ok("saved");
                } else {
                    long start = longOf(r.str("monthStart"), 0);
                    long end = start + 31L * 86400;
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonObject m : s.movements.getOrDefault(uid, new ArrayList<>())) {
                        long t = m.has("startTime") ? m.get("startTime").getAsLong() : 0;
                        if (t >= start && t < end) out.add(m);
                    }
                    return Resp.ok(out);
                }
            case "medal": {
                Map<Integer, Float> sums = new HashMap<>();
                for (JsonObject m : s.movements.getOrDefault(uid, new ArrayList<>())) {
                    sums.merge(m.get("movementType").getAsInt(), m.has("distance") ? m.get("distance").getAsFloat() : 0f, Float::sum);
                }
                List<JsonObject> out = new ArrayList<>();
                sums.forEach((type, sum) -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("movementType", type);
                    o.addProperty("sumMovement", sum);
                    out.add(o);
                });
                return Resp.ok(out);
            }
        }
        if (p.startsWith("grade/getgradeInfo/")) {
            int points = 0;
            for (JsonObject rec : s.integral.getOrDefault(uid, new ArrayList<>())) points += rec.get("taskScore").getAsInt();
            int grade = 1 + Math.max(points, 0) / 100;
            JsonObject g = new JsonObject();
            g.addProperty("grade", grade);
            g.addProperty("gradeName", "Lv" + grade);
            g.addProperty("score", points);
            g.addProperty("nextScore", grade * 100);
            return Resp.ok(g);
        }
        if (p.startsWith("integral/task/")) {
            int type = intOf(p.substring(14), 0);
            long dayStart = dayStart(System.currentTimeMillis() / 1000);
            List<JsonObject> list = s.integral.computeIfAbsent(uid, k -> new ArrayList<>());
            boolean done = list.stream().anyMatch(x -> x.get("taskType").getAsInt() == type && x.get("appTime").getAsLong() >= dayStart);
            if (!done) {
                JsonObject rec = new JsonObject();
                rec.addProperty("taskType", type);
                rec.addProperty("taskName", "task " + type);
                rec.addProperty("appTime", System.currentTimeMillis() / 1000);
                rec.addProperty("taskScore", 10);
                list.add(0, rec);
            }
            return Resp.ok(list.stream().mapToInt(x -> x.get("taskScore").getAsInt()).sum());
        }
        if (p.startsWith("menstruation/")) {
            if (!user.has("menstrualLastDate")) return Resp.fail(NOT_FOUND, "no cycle recorded");
            JsonObject m = new JsonObject();
            m.add("lastDate", user.get("menstrualLastDate"));
            m.addProperty("len", user.has("menstrualLen") ? user.get("menstrualLen").getAsInt() : 5);
            m.addProperty("intervals", user.has("menstrualIntervals") ? user.get("menstrualIntervals").getAsInt() : 28);
            return Resp.ok(m);
        }
        return Resp.status(404, "no endpoint user/auth/" + p);
    }

    private static Resp rank(Store s, long uid, int page) {
        int today = today();
        List<Long> order = new ArrayList<>(s.users.keySet());
        order.sort(Comparator.comparingInt((Long u) -> s.steps.getOrDefault(u, new HashMap<>()).getOrDefault(today, 0)).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Long u : order) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", String.valueOf(u));
            row.addProperty("nickname", str(s.users.get(u), "nickname"));
            row.addProperty("avatar", str(s.users.get(u), "avatar"));
            row.addProperty("step", s.steps.getOrDefault(u, new HashMap<>()).getOrDefault(today, 0));
            List<Long> pr = s.praises.getOrDefault(today + "/" + u, new ArrayList<>());
            row.addProperty("praiseNum", pr.size());
            row.addProperty("praised", pr.contains(uid));
            rows.add(row);
        }
        JsonObject m = new JsonObject();
        m.addProperty("page", page);
        m.addProperty("myRank", order.indexOf(uid) + 1);
        m.addProperty("myStep", s.steps.getOrDefault(uid, new HashMap<>()).getOrDefault(today, 0));
        m.add("list", StandInServer.GSON.toJsonTree(page(rows, page)));
        return Resp.ok(m);
    }

    private static Resp saveStep(Store s, Req r, long uid) {
        int day = intOf(r.str("dayNo"), today());
        s.steps.computeIfAbsent(uid, k -> new HashMap<>()).put(day, intOf(r.str("stepNum"), 0));
        return Resp.ok("saved");
    }

    private static Resp praise(Store s, Req r, long uid) {
        long target = longOf(r.str("userId"), -1);
        if (!s.users.containsKey(target)) return Resp.fail(NOT_FOUND, "no such user");
        List<Long> list = s.praises.computeIfAbsent(today() + "/" + target, k -> new ArrayList<>());
        list.remove(uid);
        if ("1".equals(r.str("operate"))) list.add(uid);
        return Resp.ok(String.valueOf(list.size()));
    }

    // ---- system -------------------------------------------------------------------------------

    private static Resp system(Store s, Req r, String p) {
        if (p.equals("app/version")) {
            JsonObject latest = null;
            for (JsonObject v : s.appVersions) {
                if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) latest = v;
            }
            if (latest == null) return Resp.fail(NOT_FOUND, "no version published");
            JsonObject out = latest.deepCopy();
            out.addProperty("downloadUrl", StandInServer.url() + str(latest, "downloadUrl"));
            return Resp.ok(out);
        }
        if (p.startsWith("regulations/")) {
            String text = s.regulations.get(intOf(p.substring(12), -1));
            return text == null ? Resp.fail(NOT_FOUND, "no such document") : Resp.ok(text);
        }
        if (p.equals("rtt/appMarket")) {
            JsonObject m = new JsonObject();
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject a : s.rttApps) {
                JsonObject out = a.deepCopy();
                out.addProperty("logo", StandInServer.url() + str(a, "logo"));
                out.addProperty("downloadUrl", StandInServer.url() + str(a, "downloadUrl"));
                records.add(out);
            }
            m.add("records", Store.array(records));
            return Resp.ok(m);
        }
        if (p.equals("push/other")) {
            List<JsonObject> out = new ArrayList<>();
            for (String pkg : s.pushOtherPackages) {
                JsonObject o = new JsonObject();
                o.addProperty("packageName", pkg);
                out.add(o);
            }
            return Resp.ok(out);
        }
        return Resp.status(404, "no endpoint system/" + p);
    }

    private static Resp feedback(Store s, Req r, long uid) {
        JsonObject f = r.body().deepCopy();
        String issue = s.seq("FB");
        f.addProperty("uid", uid);
        f.addProperty("issueCode", issue);
        s.feedback.add(f);
        return Resp.ok(issue);
    }

    private static Resp banners(Store s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.banners) {
            if (r.str("type") == null || r.str("type").equals(str(b, "type"))) out.add(b);
        }
        return Resp.ok(out);
    }

    private static Resp dialogAdv(Store s) {
        JsonObject m = new JsonObject();
        m.add("dialog", Store.array(s.dialogAdvs));
        return Resp.ok(m);
    }

    // ---- devices and dials --------------------------------------------------------------------

    private static Resp device(Store s, Req r, long uid, String p) {
        Map<String, JsonObject> mine = s.devices.computeIfAbsent(uid, k -> new HashMap<>());
        switch (p) {
            case "device/bind":
                // The licence server refuses every device: the licence check stays in force.
                return Resp.fail(LICENSE, "license_is_not");
            case "device/untie":
                return mine.remove(r.str("mac")) != null ? Resp.ok("untied") : Resp.fail(NOT_BOUND, "device not bound");
            case "device/list":
                return Resp.ok(new ArrayList<>(mine.values()));
            case "device/firmware/check":
                return firmware(s, r, mine);
            case "device/appMarket":
                return Resp.ok(s.watchApps);
            case "dial/mine": {
                List<JsonObject> out = new ArrayList<>();
                for (int id : s.installedDials.getOrDefault(uid, new ArrayList<>())) out.add(dialView(s, id, uid));
                return Resp.ok(out);
            }
            case "dial/install": {
                int id = intOf(r.str("id"), -1);
                JsonObject d = dial(s, id);
                if (d == null) return Resp.fail(NOT_FOUND, "no such dial");
                if (d.get("type").getAsInt() == 2 && !paid(s, uid, id)) return Resp.fail(NOT_PAID, "dial not paid");
                d.addProperty("downNum", d.get("downNum").getAsInt() + 1);
                List<Integer> list = s.installedDials.computeIfAbsent(uid, k -> new ArrayList<>());
                list.remove(Integer.valueOf(id));
                list.add(0, id);
                return Resp.ok("installed");
            }
            case "dial/exchange": {
                String dialId = s.exchangeCodes.get(r.str("exchangeCode"));
                if (dialId == null || !dialId.equals(r.str("dialId"))) return Resp.fail(BAD_CODE, "invalid exchange code");
                s.exchangeCodes.remove(r.str("exchangeCode"));
                JsonObject order = newOrder(s, uid, "DIAL", dialId, 0f);
                order.addProperty("status", 1);
                return Resp.ok("exchanged");
            }
        }
        if (p.startsWith("dial/detail/")) {
            JsonObject d = dialView(s, intOf(p.substring(12), -1), uid);
            return d == null ? Resp.fail(NOT_FOUND, "no such dial") : Resp.ok(d);
        }
        return Resp.status(404, "no endpoint " + p);
    }

    private static Resp firmware(Store s, Req r, Map<String, JsonObject> mine) {
        JsonObject device = mine.get(r.str("mac"));
        String code = device == null ? null : str(device, "code");
        int current = intOf(r.str("bandVersionCode"), 0);
        boolean ota = "true".equals(r.str("isOta"));
        JsonObject best = null;
        for (JsonObject f : s.firmware) {
            String fc = str(f, "deviceCode");
            if (!"*".equals(fc) && !fc.equals(code)) continue;
            if (best == null || f.get("versionCode").getAsInt() > best.get("versionCode").getAsInt()) best = f;
        }
        boolean running = best != null && str(best, "nextVersion").equals(r.str("otaVersionCode"));
        if (best == null || (!ota && (best.get("versionCode").getAsInt() <= current || running))) return Resp.fail(LATEST, "already the latest version");
        JsonObject out = best.deepCopy();
        out.addProperty("fileUrl", StandInServer.url() + str(best, "fileUrl"));
        return Resp.ok(out);
    }

    private static JsonObject dial(Store s, int id) {
        return id >= 1 && id <= s.dials.size() ? s.dials.get(id - 1) : null;
    }

    private static boolean paid(Store s, long uid, int dialId) {
        for (JsonObject o : s.orders.values()) {
            if (o.get("uid").getAsLong() == uid && "DIAL".equals(str(o, "payType"))
                    && String.valueOf(dialId).equals(str(o, "goodsId")) && o.get("status").getAsInt() == 1) return true;
        }
        return false;
    }

    /** A dial as the user sees it: absolute URLs, and type 1 once a paid dial is bought. */
    private static JsonObject dialView(Store s, int id, Long uid) {
        JsonObject d = dial(s, id);
        if (d == null) return null;
        JsonObject out = d.deepCopy();
        out.addProperty("imgUrl", StandInServer.url() + str(d, "imgUrl"));
        out.addProperty("fileUrl", StandInServer.url() + str(d, "fileUrl"));
        if (uid != null && paid(s, uid, id)) out.addProperty("type", 1);
        return out;
    }

    private static List<JsonObject> dialsBy(Store s, String category, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.dials) {
            if (category == null || category.equals(str(d, "category"))) out.add(d);
        }
        if (order != null) out.sort(order);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject d : out) views.add(dialView(s, d.get("id").getAsInt(), null));
        return views;
    }

    private static final Comparator<JsonObject> BY_DOWNLOADS = Comparator.comparingInt((JsonObject d) -> d.get("downNum").getAsInt()).reversed();
    private static final Comparator<JsonObject> NEWEST = Comparator.comparingInt((JsonObject d) -> d.get("id").getAsInt()).reversed();

    private static Resp dialMarket(Store s) {
        JsonObject m = new JsonObject();
        m.add("hotDialList", StandInServer.GSON.toJsonTree(first(dialsBy(s, null, BY_DOWNLOADS), 6)));
        m.add("newsDialList", StandInServer.GSON.toJsonTree(first(dialsBy(s, null, NEWEST), 6)));
        m.add("informationDialList", StandInServer.GSON.toJsonTree(dialsBy(s, "information", null)));
        m.add("simpleDialList", StandInServer.GSON.toJsonTree(dialsBy(s, "simple", null)));
        m.add("cartoonDialList", StandInServer.GSON.toJsonTree(dialsBy(s, "cartoon", null)));
        m.add("colorfulDialList", StandInServer.GSON.toJsonTree(dialsBy(s, "colorful", null)));
        m.add("bunsiessDialList", StandInServer.GSON.toJsonTree(dialsBy(s, "business", null)));
        return Resp.ok(m);
    }

    private static final String[] TYPE_CATEGORY = {null, null, "information", "simple", "cartoon", "colorful", "business"};

    private static Resp dialType(Store s, Req r) {
        int type = intOf(r.str("type"), 7);
        List<JsonObject> list = type == 8 ? dialsBy(s, null, NEWEST)
                : type >= 2 && type <= 6 ? dialsBy(s, TYPE_CATEGORY[type], null) : dialsBy(s, null, BY_DOWNLOADS);
        return Resp.ok(page(list, intOf(r.str("page"), 1)));
    }

    private static Resp dialShow(Store s) {
        return Resp.ok(first(dialsBy(s, null, BY_DOWNLOADS), 3));
    }

    // ---- headsets -----------------------------------------------------------------------------

    private static Resp headset(Store s, Req r, long uid, String p) {
        Map<String, JsonObject> mine = s.headsets.computeIfAbsent(uid, k -> new HashMap<>());
        if (p.equals("list")) return Resp.ok(new ArrayList<>(mine.values()));
        if (p.equals("bind")) {
            // Earbuds are bound by mac: a pair bound before keeps its sn, a new pair is given one.
            String mac = r.str("mac");
            if (empty(mac)) return Resp.fail(PARAM, "mac required");
            JsonObject rec = null;
            for (JsonObject h : mine.values()) if (mac.equalsIgnoreCase(Store.str(h, "mac"))) rec = h;
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("sn", s.seq("ZVB"));
            }
            rec.addProperty("mac", mac);
            rec.addProperty("bluetoothName", r.str("bluetoothName"));
            mine.put(Store.str(rec, "sn"), rec);
            return Resp.ok(rec);
        }
        if (p.startsWith("unbind/")) {
            return mine.remove(StandInServer.decode(p.substring(7))) != null ? Resp.ok("unbound") : Resp.fail(NOT_BOUND, "headset not bound");
        }
        return Resp.status(404, "no endpoint headset/" + p);
    }

    // ---- health and warnings ------------------------------------------------------------------

    private static JsonObject warningConfig(Store s, long uid) {
        return s.warningConfig.computeIfAbsent(uid, k -> {
            JsonObject c = new JsonObject();
            c.addProperty("openState", 0);
            c.addProperty("heartRateMax", 120);
            c.addProperty("heartRateMin", 50);
            c.addProperty("systolicMax", 140);
            c.addProperty("diastolicMax", 90);
            return c;
        });
    }

    private static Resp guard(Store s, Req r, long uid, String p) {
        JsonObject config = warningConfig(s, uid);
        switch (p) {
            case "warning/config":
                return Resp.ok(config);
            case "warning/config/edit":
                for (String key : new String[]{"openState", "heartRateMax", "heartRateMin", "systolicMax", "diastolicMax"}) {
                    if (r.body().has(key)) config.add(key, r.body().get(key));
                }
                return Resp.ok(config);
            case "warning/history":
                return Resp.ok(page(s.warnings.getOrDefault(uid, new ArrayList<>()), intOf(r.str("page"), 1)));
            default:
                return Resp.status(404, "no endpoint guard/" + p);
        }
    }

    private static Resp health(Store s, Req r, long uid, String p) {
        Map<String, JsonObject> mine = s.health.computeIfAbsent(uid, k -> new HashMap<>());
        switch (p) {
            case "upload": {
                if (r.json == null || !r.json.isJsonArray()) return Resp.fail(PARAM, "a list of records is required");
                int added = 0;
                for (JsonElement e : r.json.getAsJsonArray()) {
                    JsonObject rec = e.getAsJsonObject();
                    String key = rec.get("type").getAsInt() + "/" + rec.get("time").getAsLong();
                    if (mine.put(key, rec) == null) {
                        added++;
                        checkWarning(s, uid, rec);
                    }
                }
                return Resp.ok(added);
            }
            case "query": {
                int type = intOf(r.str("type"), -1);
                long start = longOf(r.str("start"), 0), end = longOf(r.str("end"), Long.MAX_VALUE);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject rec : mine.values()) {
                    long t = rec.get("time").getAsLong();
                    if (rec.get("type").getAsInt() == type && t >= start && t <= end) out.add(rec);
                }
                out.sort(Comparator.comparingLong(x -> x.get("time").getAsLong()));
                return Resp.ok(out);
            }
            case "calculate": {
                long target = empty(r.str("userId")) ? uid : longOf(r.str("userId"), -1);
                if (target != uid && !s.friends.getOrDefault(uid, new HashMap<>()).containsKey(target)) {
                    return Resp.fail(NOT_FOUND, "not a friend");
                }
                return Resp.ok(summary(s, target));
            }
            default:
                return Resp.status(404, "no endpoint health/data/" + p);
        }
    }

    private static void checkWarning(Store s, long uid, JsonObject rec) {
        JsonObject c = warningConfig(s, uid);
        if (c.get("openState").getAsInt() == 0) return;
        int type = rec.get("type").getAsInt();
        String value = str(rec, "value");
        int warnType = 0, hearthType = 0, warnValue = 0;
        try {
            if (type == 10001) {
                warnValue = (int) Float.parseFloat(value);
                hearthType = 1;
                warnType = warnValue > c.get("heartRateMax").getAsInt() ? 1 : warnValue < c.get("heartRateMin").getAsInt() ? 2 : 0;
            } else if (type == 10002) {
                String[] sd = value.split(",");
                warnValue = Integer.parseInt(sd[0].trim());
                hearthType = 2;
                warnType = warnValue > c.get("systolicMax").getAsInt() || Integer.parseInt(sd[1].trim()) > c.get("diastolicMax").getAsInt() ? 1 : 0;
            }
        } catch (RuntimeException e) {
            return;
        }
        if (warnType == 0) return;
        JsonObject w = new JsonObject();
        w.addProperty("hearthType", hearthType);
        w.addProperty("warnValue", warnValue);
        w.addProperty("warnType", warnType);
        w.addProperty("warnTime", rec.get("time").getAsLong());
        s.warnings.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, w);
    }

    /** Today's summary from a user's uploaded records. */
    private static JsonObject summary(Store s, long uid) {
        long start = dayStart(System.currentTimeMillis() / 1000);
        JsonObject out = new JsonObject();
        Map<Integer, List<String>> byType = new HashMap<>();
        for (JsonObject rec : s.health.getOrDefault(uid, new HashMap<>()).values()) {
            if (rec.get("time").getAsLong() >= start) byType.computeIfAbsent(rec.get("type").getAsInt(), k -> new ArrayList<>()).add(str(rec, "value"));
        }
        maxMin(out, byType.get(10001), "heartbeat");
        maxMin(out, byType.get(10003), "oxygen");
        maxMin(out, byType.get(10004), "breathe");
        maxMin(out, byType.get(10006), "stress");
        if (byType.containsKey(10000)) {
            int steps = 0;
            for (String v : byType.get(10000)) steps = Math.max(steps, (int) Float.parseFloat(v));
            out.addProperty("step", steps);
            out.addProperty("distance", steps * 0.0007f);
            out.addProperty("kcal", steps * 0.04f);
        }
        if (byType.containsKey(10002)) {
            String[] last = byType.get(10002).get(byType.get(10002).size() - 1).split(",");
            out.addProperty("blutdruckSystolic", Integer.parseInt(last[0].trim()));
            out.addProperty("blutdruckDiastolic", Integer.parseInt(last[1].trim()));
        }
        if (byType.containsKey(10005)) {
            int minutes = 0;
            for (String v : byType.get(10005)) minutes += (int) Float.parseFloat(v);
            out.addProperty("sleepTime", minutes);
        }
        return out;
    }

    private static void maxMin(JsonObject out, List<String> values, String name) {
        if (values == null || values.isEmpty()) return;
        int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        for (String v : values) {
            int x = (int) Float.parseFloat(v);
            max = Math.max(max, x);
            min = Math.min(min, x);
        }
        out.addProperty(name + "Max", max);
        out.addProperty(name + "Min", min);
    }

    // ---- friends ------------------------------------------------------------------------------

    private static Resp friend(Store s, Req r, long uid, JsonObject me, String p) {
        Map<Long, JsonObject> mine = s.friends.computeIfAbsent(uid, k -> new HashMap<>());
        long other = longOf(r.str("userId"), -1);
        switch (p) {
            case "user/find": {
                String key = r.str("key");
                JsonObject u = s.userByPhone(key);
                if (u == null) u = s.users.get(longOf(key, -1));
                if (u == null) return Resp.fail(NOT_FOUND, "no such user");
                long id = u.get("uid").getAsLong();
                JsonObject m = member(u);
                // As the add screens read it: 1 already a friend, 0 request sent and waiting, 2 can be added.
                m.addProperty("status", mine.containsKey(id) ? 1 : pendingApply(s, uid, id) != null ? 0 : 2);
                return Resp.ok(m);
            }
            case "apply/count":
                return Resp.ok((int) s.applies.stream().filter(a -> a.get("to").getAsLong() == uid && a.get("state").getAsInt() == 0).count());
            case "apply/list": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject a : s.applies) {
                    if (a.get("to").getAsLong() != uid || a.get("state").getAsInt() != 0) continue;
                    JsonObject m = member(s.users.get(a.get("from").getAsLong()));
                    m.addProperty("status", 2);
                    m.add("dataFunctionIds", a.get("dataFunctionIds"));
                    out.add(m);
                }
                return Resp.ok(out);
            }
            case "apply/add": {
                if (!s.users.containsKey(other) || other == uid) return Resp.fail(NOT_FOUND, "no such user");
                if (mine.containsKey(other)) return Resp.fail(PARAM, "already friends");
                if (pendingApply(s, uid, other) == null) {
                    JsonObject a = new JsonObject();
                    a.addProperty("from", uid);
                    a.addProperty("to", other);
                    a.addProperty("dataFunctionIds", r.str("dataFunctionIds"));
                    a.addProperty("state", 0);
                    s.applies.add(a);
                }
                return Resp.ok("applied");
            }
            case "apply/handle": {
                JsonObject a = pendingApply(s, other, uid);
                if (a == null) return Resp.fail(NOT_FOUND, "no such application");
                boolean agree = "1".equals(r.str("agree"));
                a.addProperty("state", agree ? 1 : 2);
                if (agree) {
                    long now = System.currentTimeMillis() / 1000;
                    s.friends.computeIfAbsent(other, k -> new HashMap<>()).put(uid, relation(str(a, "dataFunctionIds"), now));
                    mine.put(other, relation(r.str("dataFunctionIds"), now));
                }
                return Resp.ok(agree ? "agreed" : "refused");
            }
            case "home": {
                List<JsonObject> list = new ArrayList<>();
                list.add(homeInfo(s, uid, null));
                mine.forEach((fid, rel) -> {
                    if (s.users.containsKey(fid)) list.add(homeInfo(s, fid, rel));
                });
                JsonObject out = new JsonObject();
                out.add("friendList", Store.array(list));
                return Resp.ok(out);
            }
            case "data": {
                JsonObject rel = mine.get(other);
                if (other != uid && rel == null) return Resp.fail(NOT_FOUND, "not a friend");
                JsonObject out = new JsonObject();
                out.addProperty("userId", other);
                // The sections a friend shares with the user are those set on the friend's side.
                JsonObject theirs = other == uid ? null : s.friends.getOrDefault(other, new HashMap<>()).get(uid);
                out.addProperty("dataFunctionIds", theirs == null ? null : str(theirs, "dataFunctionIds"));
                out.add("friendUserBasicData", homeInfo(s, other, rel));
                // A friend's position is sent only while they share their location (section "1").
                String shared = theirs == null ? null : str(theirs, "dataFunctionIds");
                boolean showLocation = other == uid || (shared != null && Arrays.asList(shared.split(",")).contains("1"));
                out.add("locationVo", showLocation ? s.locations.get(other) : null);
                out.add("userRecentlyInfoVo", summary(s, other));
                return Resp.ok(out);
            }
            case "permission/edit":
            case "remark/edit": {
                JsonObject rel = mine.get(other);
                if (rel == null) return Resp.fail(NOT_FOUND, "not a friend");
                if (p.startsWith("permission")) rel.addProperty("dataFunctionIds", r.str("dataFunctionIds"));
                else rel.addProperty("remark", r.str("name"));
                return Resp.ok("saved");
            }
            case "delete":
                if (mine.remove(other) == null) return Resp.fail(NOT_FOUND, "not a friend");
                s.friends.getOrDefault(other, new HashMap<>()).remove(uid);
                return Resp.ok("deleted");
            case "location/upload": {
                JsonObject loc = new JsonObject();
                loc.add("latitude", r.body().get("latitude"));
                loc.add("longitude", r.body().get("longitude"));
                loc.addProperty("locationTimestamp", longOf(r.str("timestamp"), System.currentTimeMillis() / 1000));
                s.locations.put(uid, loc);
                return Resp.ok("saved");
            }
            case "contact/invite": {
                List<JsonObject> out = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("phone", e.getKey());
                    row.addProperty("localUserName", e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                    JsonObject u = s.userByPhone(e.getKey());
                    if (u != null) {
                        row.addProperty("userId", str(u, "uid"));
                        row.addProperty("nickName", str(u, "nickname"));
                        row.addProperty("avatar", str(u, "avatar"));
                    }
                    // As the contacts list reads it: 0 no account (invite), 1 can be added, 2 already friends.
                    row.addProperty("state", u == null ? 0 : mine.containsKey(u.get("uid").getAsLong()) ? 2 : 1);
                    out.add(row);
                }
                return Resp.ok(out);
            }
            default:
                return Resp.status(404, "no endpoint friend/" + p);
        }
    }

    private static JsonObject pendingApply(Store s, long from, long to) {
        for (JsonObject a : s.applies) {
            if (a.get("from").getAsLong() == from && a.get("to").getAsLong() == to && a.get("state").getAsInt() == 0) return a;
        }
        return null;
    }

    private static JsonObject relation(String ids, long now) {
        JsonObject rel = new JsonObject();
        rel.addProperty("dataFunctionIds", ids);
        rel.addProperty("addTimestamp", now);
        return rel;
    }

    private static JsonObject member(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", str(u, "uid"));
        m.addProperty("nickname", str(u, "nickname"));
        m.addProperty("avatar", str(u, "avatar"));
        m.addProperty("phone", str(u, "phone"));
        return m;
    }

    private static JsonObject homeInfo(Store s, long id, JsonObject rel) {
        JsonObject u = s.users.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("userId", id);
        o.addProperty("userAvatar", str(u, "avatar"));
        o.addProperty("userName", rel != null && str(rel, "remark") != null ? str(rel, "remark") : str(u, "nickname"));
        JsonObject loc = s.locations.get(id);
        o.add("locationTimestamp", loc == null ? null : loc.get("locationTimestamp"));
        o.addProperty("dataFunctionIds", rel == null ? null : str(rel, "dataFunctionIds"));
        o.addProperty("addTimestamp", rel == null ? 0 : rel.get("addTimestamp").getAsLong());
        return o;
    }

    // ---- payments (orders stay unpaid: no payment provider confirms them) ---------------------

    private static JsonObject newOrder(Store s, long uid, String payType, String goodsId, float price) {
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", s.seq("NO"));
        o.addProperty("uid", uid);
        o.addProperty("payType", payType);
        o.addProperty("goodsId", goodsId);
        o.addProperty("price", price);
        o.addProperty("status", 0);
        s.orders.put(str(o, "orderNo"), o);
        return o;
    }

    private static Resp pay(Store s, Req r, long uid, JsonObject user, String p) {
        switch (p) {
            case "alipay":
            case "wechat":
            case "paypal": {
                String payType = r.str("payType");
                float price;
                if ("DIAL".equals(payType)) {
                    JsonObject d = dial(s, intOf(r.str("goodsId"), -1));
                    if (d == null) return Resp.fail(NOT_FOUND, "no such dial");
                    price = d.get("price").getAsFloat();
                } else if (payType != null) {
                    price = 0f;
                } else {
                    return Resp.fail(PARAM, "payType required");
                }
                JsonObject o = newOrder(s, uid, payType, r.str("goodsId"), price);
                String no = str(o, "orderNo");
                if (p.equals("alipay")) {
                    o.addProperty("orderInfo", "out_trade_no=" + no + "&total_amount=" + price + "&subject=" + payType);
                    return Resp.ok(o);
                }
                if (p.equals("wechat")) {
                    JsonObject req = new JsonObject();
                    req.addProperty("appId", "stand-in");
                    req.addProperty("partnerId", "stand-in");
                    req.addProperty("prepayId", no);
                    req.addProperty("packageValue", "Sign=WXPay");
                    req.addProperty("nonceStr", s.seq("N"));
                    req.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                    req.addProperty("sign", Store.hash(uid, no));
                    req.addProperty("extData", no);
                    return Resp.ok(req);
                }
                JsonObject pp = new JsonObject();
                pp.addProperty("payHref", StandInServer.url() + "page/paypal.html?orderNo=" + no);
                pp.addProperty("orderNo", no);
                return Resp.ok(pp);
            }
            case "list": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : s.orders.values()) if (o.get("uid").getAsLong() == uid) out.add(o);
                return Resp.ok(out);
            }
        }
        int slash = p.lastIndexOf('/');
        JsonObject order = slash < 0 ? null : s.orders.get(p.substring(slash + 1));
        if (order == null || order.get("uid").getAsLong() != uid) return Resp.fail(NOT_FOUND, "no such order");
        if (order.get("status").getAsInt() != 1) return Resp.fail(NOT_PAID, "order not paid");
        if (p.startsWith("vip/")) {
            user.addProperty("vip", 1);
            return Resp.ok(user);
        }
        if (p.startsWith("app/")) {
            JsonObject data = new JsonObject();
            data.addProperty("qwOrderId", str(order, "orderNo"));
            return Resp.ok(data);
        }
        return Resp.ok("paid");
    }

    // ---- files, pages and outside addresses ---------------------------------------------------

    private static Resp file(Store s, String p) {
        byte[] bytes = s.files.get(p);
        return bytes == null ? Resp.status(404, "no file " + p) : new Resp(200, "application/octet-stream", bytes);
    }

    private static Resp ossPut(Store s, Req r) {
        Map<String, byte[]> parts = Multipart.parse(r.raw, r.contentType);
        if (!parts.containsKey("bucket") || !parts.containsKey("key") || !parts.containsKey("file")) {
            return Resp.status(400, "bucket, key and file required");
        }
        String bucket = new String(parts.get("bucket"), StandardCharsets.UTF_8);
        String key = new String(parts.get("key"), StandardCharsets.UTF_8);
        s.files.put("oss/" + bucket + "/" + key, parts.get("file"));
        return Resp.ok(key);
    }

    /** A fixed outside address: "{host}/{path}". Buckets are "{bucket}.example". */
    private static Resp outside(Store s, String hostAndPath) {
        int slash = hostAndPath.indexOf('/');
        String host = slash < 0 ? hostAndPath : hostAndPath.substring(0, slash);
        String path = slash < 0 ? "" : StandInServer.decode(hostAndPath.substring(slash + 1));
        if (host.equals("config.example") && path.equals("switches.json")) return Resp.json(s.switches);
        byte[] bytes = s.files.get("oss/" + host.replaceFirst("\\.example$", "") + "/" + path);
        if (bytes != null) return new Resp(200, "application/octet-stream", bytes);
        return Resp.status(404, "nothing at " + hostAndPath);
    }

    private static Resp page(Store s, Req r, String name) {
        String body;
        switch (name) {
            case "inaccurate_step.html":
                body = "<h3>Why steps may differ</h3><p>The watch and the phone count steps separately.</p>";
                break;
            case "download.html":
                body = "<h3>Download the app</h3><p>Latest version: " + s.appVersions.get(s.appVersions.size() - 1).get("versionName").getAsString() + "</p>";
                break;
            case "paypal.html":
                JsonObject o = s.orders.get(r.query.get("orderNo"));
                body = o == null ? "<p>No such order.</p>" : "<p>Order " + str(o, "orderNo") + ": unpaid.</p>";
                break;
            default:
                return Resp.status(404, "no page " + name);
        }
        return new Resp(200, "text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers ------------------------------------------------------------------------------

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static int intOf(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long longOf(String s, long def) {
        try {
            return s == null ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static <T> List<T> page(List<T> list, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    static <T> List<T> first(List<T> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    static int today() {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }

    static long dayStart(long seconds) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }
}
