/*
 * Card lists are JSON arrays in "home_card_db", keyed by the upper-cased mac, or by "" for an
 * empty or null mac. getShowCards falls back to the defaults and sorts by position. saveShowCards
 * renumbers the cards, writes them and calls the registered listener. connectSave only seeds a
 * watch with no saved list, and convertSupportList builds such a list from a watch's data codes.
 */
package com.zenveria.common.storage;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zenveria.common.storage.model.HomeCardModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The health cards the home page shows, kept per watch mac, or under "" with no watch. A mac with
 * no saved cards shows the default cards.
 */
public class HomeCardManager {
    private static final String FILE = "home_card_db";
    /**
     * Each index becomes a position, so the defaults are sport record 0, sleep 1, heart 2 and
     * weight 3.
     */
    private static final int[] DEFAULT_CARDS = {HomeCardModel.TYPE_SPORT_RECORD, HomeCardModel.TYPE_SLEEP,
            HomeCardModel.TYPE_HEART, HomeCardModel.TYPE_WEIGHT};
    private static final HomeCardManager INSTANCE = new HomeCardManager();
    /**
     * A single slot rather than a list: registering replaces any earlier listener, and
     * unregisterListener clears whichever one is set.
     */
    private ChangeListener mListener;

    public interface ChangeListener {
        void onChange();
    }

    public static HomeCardManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(ChangeListener listener) {
        mListener = listener;
    }

    public void unregisterListener() {
        mListener = null;
    }

    public List<HomeCardModel> getShowCards(String mac) {
        List<HomeCardModel> cards = read(mac);
        // An empty saved array shows the defaults, just as a missing one does.
        if (cards == null || cards.isEmpty()) {
            cards = new ArrayList<>();
            for (int i = 0; i < DEFAULT_CARDS.length; i++) {
                cards.add(new HomeCardModel(DEFAULT_CARDS[i], i));
            }
        }
        // Orders by stored position, not by array order. saveShowCards rewrites positions from
        // list order, so the two normally agree.
        Collections.sort(cards, Comparator.comparingInt(HomeCardModel::getPosition));
        return cards;
    }

    /** Saves an edited card list for the watch, or for no watch; the positions follow the list order. */
    public void saveShowCards(String mac, List<HomeCardModel> cards) {
        if (cards == null) return;
        for (int i = 0; i < cards.size(); i++) {
            // Changes the caller's models in place before they are written.
            cards.get(i).setPosition(i);
        }
        StoreUtils.write(FILE, key(mac), cards);
        notifyChange();
    }

    /** On connecting a watch, its supported cards become its card list unless it already has one. */
    public void connectSave(String mac, List<HomeCardModel> cards) {
        if (TextUtils.isEmpty(mac) || cards == null) return;
        List<HomeCardModel> saved = read(mac);
        // A non-empty saved list wins; the watch's supported cards only fill a blank.
        if (saved != null && !saved.isEmpty()) return;
        saveShowCards(mac, cards);
    }

    public void remove(String mac) {
        if (TextUtils.isEmpty(mac)) return;
        StoreUtils.write(FILE, mac.toUpperCase(), null);
        notifyChange();
    }

    /**
     * Cards for the health data types a watch lists as supported (10005 sleep, 10001 heart, ...),
     * after the sport record card that every watch has.
     */
    public static List<HomeCardModel> convertSupportList(List<Integer> supportList) {
        List<HomeCardModel> cards = new ArrayList<>();
        cards.add(new HomeCardModel(HomeCardModel.TYPE_SPORT_RECORD, 0));
        if (supportList == null) return cards;
        for (Integer code : supportList) {
            // Null codes, and codes with no card, map to -1 and are skipped.
            int type = code == null ? -1 : dataTypeToCardType(code);
            if (type < 0) continue;
            boolean exists = false;
            for (HomeCardModel card : cards) {
                if (card.getType() == type) exists = true;
            }
            // Each new card's position is the list size at that moment, so positions run 0, 1, 2
            // in order. Example: [10001, 10005, 10001, 99] gives sport 0, heart 1, sleep 2; the
            // repeated heart and the unmapped 99 are dropped.
            if (!exists) cards.add(new HomeCardModel(type, cards.size()));
        }
        return cards;
    }

    private static int dataTypeToCardType(int dataType) {
        switch (dataType) {
            case 10005: return HomeCardModel.TYPE_SLEEP;
            case 10001: return HomeCardModel.TYPE_HEART;
            case 10011: return HomeCardModel.TYPE_WEIGHT;
            case 10002: return HomeCardModel.TYPE_BLOOD_PRESSURE;
            case 10003: return HomeCardModel.TYPE_BLOOD_OXYGEN;
            case 10004: return HomeCardModel.TYPE_BLOOD_SUGAR;
            case 10006: return HomeCardModel.TYPE_PRESSURE;
            case 10007: return HomeCardModel.TYPE_TEMPERATURE;
            case 10008: return HomeCardModel.TYPE_BREATH;
            case 10009: return HomeCardModel.TYPE_IMMUNITY;
            case 10010: return HomeCardModel.TYPE_MET;
            case 30002: return HomeCardModel.TYPE_MENSTRUAL;
            default: return -1;
        }
    }

    private List<HomeCardModel> read(String mac) {
        return StoreUtils.read(FILE, key(mac), new TypeToken<ArrayList<HomeCardModel>>() {
        }.getType());
    }

    private static String key(String mac) {
        return TextUtils.isEmpty(mac) ? "" : mac.toUpperCase();
    }

    private void notifyChange() {
        // Reads the field once into a local, so an unregister between the null check and the call
        // cannot leave a null to call.
        ChangeListener listener = mListener;
        if (listener != null) listener.onChange();
    }
}
