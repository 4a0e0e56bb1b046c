/*
 * Builds the whole screen in code, with no layout file: a vertical white column holding the shared
 * title bar with the Qiwu title and, below it, a centred notice pushed 48 dp down. Nothing is
 * loaded or listened for, so the page shows only text until it is closed.
 */
package com.zenveria.commponent.module.qiwu;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenveria.commonui.MyTitleBar;
import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.health.R;

/**
 * Stand-in for the Qiwu SDK's voice-assistant screen: a titled page saying the assistant is not
 * available in this build.
 */
public class QiwuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 0xFFFFFFFF is opaque white in ARGB, where the leading FF is the alpha.
        root.setBackgroundColor(0xFFFFFFFF);
        MyTitleBar titleBar = new MyTitleBar(this);
        titleBar.setTitle(getString(R.string.cu_qiwu_title));
        root.addView(titleBar);
        TextView tip = new TextView(this);
        tip.setText(R.string.cu_qiwu_unavailable);
        tip.setGravity(Gravity.CENTER);
        // Only the top padding is set, and it is converted from dp so the gap stays the same size
        // on any screen density.
        tip.setPadding(0, UIHelper.dp2px(48), 0, 0);
        root.addView(tip);
        setContentView(root);
    }
}
