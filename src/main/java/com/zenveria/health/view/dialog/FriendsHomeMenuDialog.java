/*
 * Shows a menu sheet at the bottom of the screen for the friends home page and forwards each
 * choice to a callback given at construction. The four menu rows go through pick, which closes the
 * dialog before running the matching callback method, while cancel only closes it. showMenuDialog
 * sets the new-member dot, shows the dialog, and then fits its window to the bottom at full width.
 */
package com.zenveria.health.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenveria.health.R;

/**
 * The friends home "more" menu at the bottom of the screen: member management (with a dot while
 * applications wait), add a member, my QR card and about.
 */
public class FriendsHomeMenuDialog extends Dialog {
    private final OnFriendsHomeMenuDialogCallBack callBack;

    public FriendsHomeMenuDialog(Activity activity, OnFriendsHomeMenuDialogCallBack callBack) {
        super(activity);
        this.callBack = callBack;
        // Requested before setContentView, since a window feature must be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_friends_home_menu);
        findViewById(R.id.llMemberManagement).setOnClickListener(v -> pick(callBack::onClickMemberManagement));
        findViewById(R.id.tvAddNewMember).setOnClickListener(v -> pick(callBack::onClickAddNewMember));
        findViewById(R.id.tvMyCard).setOnClickListener(v -> pick(callBack::onClickMyCard));
        findViewById(R.id.tvAbout).setOnClickListener(v -> pick(callBack::onClickAbout));
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Dismisses first, so the menu is already closed whatever the chosen action goes on to do.
     */
    private void pick(Runnable action) {
        dismiss();
        if (callBack != null) {
            action.run();
        }
    }

    public void showMenuDialog(boolean isHaveNewFriend) {
        // The dot is set on every call, so a dialog shown again reflects the current state.
        findViewById(R.id.vNewFriend).setVisibility(isHaveNewFriend ? View.VISIBLE : View.GONE);
        show();
        // Gravity and size are applied after show(), on every showing, making the window full
        // width, as tall as its content, and pinned to the bottom edge.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnFriendsHomeMenuDialogCallBack {
        void onClickMemberManagement();

        void onClickAddNewMember();

        void onClickMyCard();

        void onClickAbout();
    }
}
