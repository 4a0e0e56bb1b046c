/*
 * Holds a music playback snapshot: a track name, a play state, minimum, maximum and current
 * volume, and a sync flag. Setters store values as given, so no setter clamps currentVolume to the
 * MinVolume and MaxVolume pair.
 */
package com.zenveria.common.storage.model;

public class MusicModel {

    private String musicName;
    private boolean playState;
    /**
     * These two fields start with a capital letter, so their setters assign them without this.
     */
    private int MaxVolume;
    private int MinVolume;
    private int currentVolume;
    /**
     * Explicitly false, which is the same as the boolean default. The accessors are isSync and
     * setSync.
     */
    private boolean isSync = false;

    public boolean isSync() {
        return isSync;
    }

    public boolean isPlayState() {
        return playState;
    }

    public void setPlayState(boolean playState) {
        this.playState = playState;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public int getMaxVolume() {
        return MaxVolume;
    }

    public void setMaxVolume(int maxVolume) {
        MaxVolume = maxVolume;
    }

    public int getMinVolume() {
        return MinVolume;
    }

    public void setMinVolume(int minVolume) {
        MinVolume = minVolume;
    }

    public int getCurrentVolume() {
        return currentVolume;
    }

    public void setCurrentVolume(int currentVolume) {
        this.currentVolume = currentVolume;
    }

    /**
     * Prints every field by name, with musicName wrapped in single quotes, so a null name appears
     * as 'null'.
     */
    @Override
    public String toString() {
        return "MusicModel{" +
                "musicName='" + musicName + '\'' +
                ", playState=" + playState +
                ", MaxVolume=" + MaxVolume +
                ", MinVolume=" + MinVolume +
                ", currentVolume=" + currentVolume +
                ", isSync=" + isSync +
                '}';
    }
}
