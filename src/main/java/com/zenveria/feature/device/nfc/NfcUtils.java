/*
 * Wraps the device's default NFC adapter for the card pages. enableForegroundDispatch and
 * disableForegroundDispatch route tags to the open activity as a new intent while it is in front;
 * writeNFCToTag takes that intent and writes one NDEF text record. Both dispatch methods do
 * nothing when the device has no NFC adapter.
 */
package com.zenveria.feature.device.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.provider.Settings;

import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.feature.device.R;

import java.io.IOException;

/**
 * NFC helpers of the card pages: foreground dispatch to the open activity, a prompt to the NFC
 * settings, and writing the card name as an NDEF text record to the tag that was presented.
 */
public class NfcUtils {
    /**
     * Null on devices without NFC.
     */
    private final NfcAdapter adapter;

    public NfcUtils(Activity activity) {
        adapter = NfcAdapter.getDefaultAdapter(activity);
    }

    public void enableForegroundDispatch(Activity activity) {
        if (adapter == null) {
            return;
        }
        // The intent targets the same activity class with SINGLE_TOP, so a tag seen while that
        // activity is on top arrives through onNewIntent instead of a new instance.
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_MUTABLE lets the system add the tag extras to this intent when it fires.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
        // With null filters and tech lists, the activity receives every tag discovered while it is
        // in the foreground.
        adapter.enableForegroundDispatch(activity, pendingIntent, null, null);
    }

    public void disableForegroundDispatch(Activity activity) {
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    public void showSettingDialog(Activity activity) {
        CommonTipDialog dialog = new CommonTipDialog(activity, "", activity.getString(R.string.device_nfc_open_tip),
                new String[]{activity.getString(R.string.dialog_quxiao), activity.getString(R.string.tip123)});
        dialog.setCallBack(new CommonTipDialog.OnCommonTipDialogCallBack() {
            @Override
            public void onSuccess() {
                // Only the confirm choice opens the system NFC settings; cancel does nothing.
                activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            }

            @Override
            public void onFail() {
            }
        });
        dialog.show();
    }

    /** Throws when the intent carries no tag or the tag cannot take the record. */
    public void writeNFCToTag(String data, Intent intent) throws IOException, android.nfc.FormatException {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            throw new IOException("no tag");
        }
        // The message is built before the tag is touched, so its encoded size can be checked
        // against the tag's capacity.
        NdefMessage message = new NdefMessage(new NdefRecord[]{NdefRecord.createTextRecord(null, data)});
        // A tag already in NDEF format is written in place; otherwise the code tries to format the
        // tag with the message.
        Ndef ndef = Ndef.get(tag);
        if (ndef != null) {
            ndef.connect();
            try {
                // A read-only tag, or one too small for the encoded message, fails here before any
                // write.
                if (!ndef.isWritable() || ndef.getMaxSize() < message.toByteArray().length) {
                    throw new IOException("tag not writable");
                }
                ndef.writeNdefMessage(message);
            } finally {
                // Closing in finally releases the tag connection even when the check or the write
                // throws.
                ndef.close();
            }
            return;
        }
        NdefFormatable formatable = NdefFormatable.get(tag);
        if (formatable == null) {
            throw new IOException("tag has no NDEF");
        }
        formatable.connect();
        try {
            // Formatting writes the message at the same time, so no separate write follows.
            formatable.format(message);
        } finally {
            formatable.close();
        }
    }
}
