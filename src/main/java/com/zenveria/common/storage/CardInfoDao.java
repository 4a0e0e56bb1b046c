/*
 * The whole card list is one JSON array under "cards". Each method reads the full list, changes it
 * and writes it all back, under the class lock so two changes cannot interleave.
 */
package com.zenveria.common.storage;

import com.google.gson.reflect.TypeToken;
import com.zenveria.common.storage.model.CardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The NFC cards made on this phone. updateCardInfo adds a card with id 0 under a new id.
 */
public class CardInfoDao {
    private static final String FILE = "card_info_db";
    private static final String KEY = "cards";

    public static synchronized List<CardInfo> queryAllCard() {
        List<CardInfo> list = StoreUtils.read(FILE, KEY, new TypeToken<ArrayList<CardInfo>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static synchronized void updateCardInfo(CardInfo card) {
        if (card == null) return;
        List<CardInfo> list = queryAllCard();
        // A zero id counts as new and gets one more than the largest stored id: stored ids 1 and 4
        // give 5, and an empty list gives 1.
        if (card.getId() == 0) {
            long max = 0;
            for (CardInfo c : list) max = Math.max(max, c.getId());
            card.setId(max + 1);
        }
        boolean replaced = false;
        // Every entry with a matching id is replaced, not only the first; with no match the card
        // is appended.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == card.getId()) {
                list.set(i, card);
                replaced = true;
            }
        }
        if (!replaced) list.add(card);
        StoreUtils.write(FILE, KEY, list);
    }

    public static synchronized boolean deleteCardById(long id) {
        List<CardInfo> list = queryAllCard();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                // Only the first match is removed, and the list is written at once; with no match
                // it returns false and writes nothing.
                list.remove(i);
                StoreUtils.write(FILE, KEY, list);
                return true;
            }
        }
        return false;
    }
}
