/*
 * A vertical LinearLayout that inflates its own layout and keeps the status-bar spacer, back icon,
 * title and menu text views found in it. Both click listeners read the callBack field when tapped,
 * so setCallBack can be called at any time and applies to the next tap. findActivity is shared by
 * the back action and setStatusBarColor to reach the activity behind a possibly wrapped context.
 */
package com.zenveria.commonui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenveria.health.R;

/**
 * Page title bar: back arrow, centred title and an optional text menu on the right. Without a
 * callback the back arrow finishes the hosting activity.
 */
public class MyTitleBar extends LinearLayout {

    public ImageView ivBack;
    private final TextView tvTitle;
    private final TextView tvMenu;
    private final View statusBar;
    private OnTopBarCallBack callBack;

    public MyTitleBar(Context context) {
        this(context, null);
    }

    public MyTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing this with attach true adds the inflated views under this layout, which must
        // happen before the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.cu_my_title_bar, this, true);
        statusBar = findViewById(R.id.cu_title_status_bar);
        ivBack = findViewById(R.id.cu_iv_back);
        tvTitle = findViewById(R.id.cu_tv_title);
        tvMenu = findViewById(R.id.cu_tv_menu);
        ivBack.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickBack();
            } else {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // With no callback set, a menu tap does nothing.
        tvMenu.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickMenu();
            }
        });
    }

    /**
     * Walks down ContextWrapper base contexts until it meets an Activity, e.g. a
     * ContextThemeWrapper around an activity is unwrapped one level. Returns null for an
     * application context or any chain without an activity, and callers then skip the activity
     * work.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    /**
     * Setting text also makes the menu visible, so no separate isShowMenu(true) call is needed.
     */
    public void setMenuText(String text) {
        tvMenu.setText(text);
        tvMenu.setVisibility(VISIBLE);
    }

    public void isShowMenu(boolean show) {
        // GONE rather than INVISIBLE, so a hidden menu takes no space.
        tvMenu.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Colours the bar and, when it sits in an activity, the system status bar above it.
     */
    public void setStatusBarColor(int color) {
        statusBar.setBackgroundColor(color);
        setBackgroundColor(color);
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public OnTopBarCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(OnTopBarCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Setting a callback replaces the default finish() entirely, so an onClickBack that should
     * close the page must finish the activity itself; onClickMenu has an empty default.
     */
    public interface OnTopBarCallBack {
        void onClickBack();

        default void onClickMenu() {
        }
    }
}
