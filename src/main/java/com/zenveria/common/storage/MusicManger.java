package com.zenveria.common.storage;

import com.zenveria.common.storage.model.MusicModel;

/**
 * The phone's current music state, as last reported by the player, for syncing to the watch.
 */
public class MusicManger {
    private static volatile MusicModel sMusic;

    public static MusicModel getMusic() {
        return sMusic;
    }

    public static void saveMusic(MusicModel music) {
        sMusic = music;
    }
}
