package com.zenveria.common.temp;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Description: 手表“找手机”：手机响铃，直到停止或断开连接
 */
public class CheckPhoneBiz {
    private static final CheckPhoneBiz INSTANCE = new CheckPhoneBiz();
    private Ringtone mRingtone;

    public static CheckPhoneBiz getInstance() {
        return INSTANCE;
    }

    public synchronized void startFindPhone(Context context) {
        stopFindPhone();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        mRingtone = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
        if (mRingtone != null) {
            mRingtone.play();
        }
    }

    public synchronized void stopFindPhone() {
        if (mRingtone != null) {
            mRingtone.stop();
            mRingtone = null;
        }
    }
}
