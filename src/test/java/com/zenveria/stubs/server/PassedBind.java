package com.zenveria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Test code only: the state a passed device-bind licence check would leave on the server stand-in
 * (which refuses every bind): the account's device record for a watch, not temp, with its support list.
 */
public final class PassedBind {
    private PassedBind() {
    }

    public static void put(String phone, String mac, String name, int... supports) {
        Store s = StandInServer.store();
        JsonObject device = new JsonObject();
        device.addProperty("mac", mac);
        device.addProperty("name", name);
        device.addProperty("bluetoothName", name);
        device.addProperty("version", "1.0.0");
        device.addProperty("temp", false);
        JsonArray list = new JsonArray();
        for (int code : supports) {
            list.add(code);
        }
        device.add("supportList", list);
        synchronized (s) {
            s.devices.computeIfAbsent(s.userByPhone(phone).get("uid").getAsLong(), k -> new HashMap<>()).put(mac, device);
        }
    }
}
