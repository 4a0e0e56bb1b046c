/*
 * Shows a centred tip without a window title, filling the layout's title, content and button text
 * views at construction. Tapping the button only dismisses it, and nothing is reported back to the
 * caller.
 */
package com.zenveria.health.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.zenveria.health.R;

/** A centred tip with a title, a text and one button that closes it. */
public class FriendHomeCenterTipDialog extends Dialog {

    public FriendHomeCenterTipDialog(Activity activity, String title, String content, String button) {
        super(activity);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_friend_home_center_tip);
        ((TextView) findViewById(R.id.tvTipTitle)).setText(title);
        ((TextView) findViewById(R.id.tvTipContent)).setText(content);
        TextView tvButton = findViewById(R.id.tvTipButton);
        tvButton.setText(button);
        tvButton.setOnClickListener(v -> dismiss());
    }
}
