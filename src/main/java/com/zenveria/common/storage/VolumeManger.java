/*
 * Reads music-stream volumes from an AudioManager fetched from the app context on each call. On
 * Android 9 (API 28) and later the minimum comes from getStreamMinVolume; earlier versions report
 * 0. The values are the device's volume steps, not percentages.
 */
package com.zenveria.common.storage;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/**
 * The phone's music volume range and level, read from the AudioManager.
 */
public class VolumeManger {
    private static final VolumeManger INSTANCE = new VolumeManger();

    public static VolumeManger getInstance() {
        return INSTANCE;
    }

    private AudioManager audio() {
        return (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
    }

    public int getMinVolume() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? audio().getStreamMinVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    public int getMaxVolume() {
        return audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getSystemCurrentVolume() {
        return audio().getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
