package com.zenveria.commponent.module.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.CacheManager;
import com.zenveria.common.storage.model.AdvEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad slots. No ad network is linked in this build, so loadData only records the request; the
 * popup ads the server lists are cached for the full-screen dialog.
 */
public class AdvManger {
    private static final String TAG = "AdvManger";
    private static final String CACHE_DIALOG_ADV_KEY = "CACHE_DIALOG_ADV_KEY";
    private static final AdvManger INSTANCE = new AdvManger();

    public static AdvManger getInstance() {
        return INSTANCE;
    }

    /** Stand-in for the ad SDK's slot load: nothing is shown. */
    public void loadData(Context context, int position) {
        LogUtils.i(TAG, "ad slot " + position + " requested, no ad network linked");
    }

    public void saveCacheDialogAdv(List<AdvEntity> list) {
        CacheManager.INSTANCE.saveString(CACHE_DIALOG_ADV_KEY, new Gson().toJson(list));
    }

    public List<AdvEntity> getCacheDialogAdv() {
        String json = CacheManager.INSTANCE.getString(CACHE_DIALOG_ADV_KEY);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<AdvEntity> list = new Gson().fromJson(json, new TypeToken<List<AdvEntity>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
