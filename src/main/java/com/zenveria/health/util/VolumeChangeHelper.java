/*
 * Listens for the system's volume-changed broadcast and passes the music stream's current volume
 * to one listener. Registering sets the listener and registers a single receiver on the
 * application context. Unregistering removes both, and a later register starts again.
 */
package com.zenveria.health.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.core.content.ContextCompat;

/**
 * Reports the music stream's volume each time the system changes it.
 */
public class VolumeChangeHelper {
    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    private final Context context;
    private final AudioManager audioManager;
    private VolumeChangeListener listener;
    private VolumeReceiver receiver;

    public interface VolumeChangeListener {
        void onCurrentVolume(int currentVolume);
    }

    public VolumeChangeHelper(Activity activity) {
        // Registration uses the application context, so the receiver stays registered past the
        // activity until unregisterVolumeChangeListener runs.
        context = activity.getApplicationContext();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void registerVolumeChangeListener(VolumeChangeListener listener) {
        this.listener = listener;
        // A second register call only swaps the listener; the receiver is created and registered
        // once.
        if (receiver == null) {
            receiver = new VolumeReceiver();
            ContextCompat.registerReceiver(context, receiver, new IntentFilter(VOLUME_CHANGED_ACTION),
                    ContextCompat.RECEIVER_EXPORTED);
        }
    }

    public void unregisterVolumeChangeListener() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        listener = null;
    }

    private class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for other streams are dropped, as are broadcasts without the stream
            // extra, which is read as -1.
            if (!VOLUME_CHANGED_ACTION.equals(intent.getAction())
                    || intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC) {
                return;
            }
            VolumeChangeListener l = listener;
            if (l != null) {
                // The volume comes from AudioManager when the broadcast arrives, not from the
                // broadcast itself.
                l.onCurrentVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
        }
    }
}
