/*
 * Dialog showing an optional title, a tip text and one or two buttons, and reporting the tapped
 * button through OnCommonBottomTipDialogCallBack. The constructor only stores texts and a
 * placement code. initViews copies them into the binding and wires both buttons, and onStart
 * places the window, sets its animation and widens it to the screen. setCallBack has to be called
 * before either button is tapped, since both handlers call the callback directly.
 */
package com.zenveria.health.headset.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.health.R;
import com.zenveria.health.databinding.DialogReconnectionBottomtipBinding;

public class ReconnectionBottomTipDialog extends BaseDialog<DialogReconnectionBottomtipBinding> {

    private String title;
    private String tip;
    private OnCommonBottomTipDialogCallBack callBack;
    private String[] menu;
    /**
     * Placement code read in onStart: 0 bottom, 1 center, 2 top; any other value leaves the
     * window's gravity as it is.
     */
    private int dialogLocation;
    //颜色数组
    private int[] color = null;

    public ReconnectionBottomTipDialog(Context context, String title, String tip, String[] menu ,int dialogLocation) {
        super(context, R.style.BaseDialog);
        this.title = title;
        this.tip = tip;
        this.menu = menu;
        // Colour stays null here, so the colour branch in initViews is skipped and both buttons
        // keep their layout colours.
        this.color = null;
        this.dialogLocation = dialogLocation;
    }


    @Override
    public void initViews() {
        mBinding.tvContent.setText(tip);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole title row.
        if (!TextUtils.isEmpty(title)) {
            //有标题显示标题布局 否则隐藏
            mBinding.rlTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.rlTitle.setVisibility(View.GONE);
        }
        //设置Button名字
        if(menu!=null){
            // One entry puts menu[0] on the blue button and hides the red one; two entries give
            // red menu[0] and blue menu[1]. A null menu or any other length leaves the layout's
            // button texts untouched.
            if (menu.length==1) {
                mBinding.tvBlue.setText(menu[0]);
                mBinding.tvRed.setVisibility(View.GONE);
            }else if(menu.length==2){
                mBinding.tvRed.setText(menu[0]);
                mBinding.tvBlue.setText(menu[1]);
                mBinding.tvRed.setVisibility(View.VISIBLE);
            }
        }
        // Entries are colour resource ids resolved through getColor, not ARGB values; index 0
        // colours red and index 1 colours blue.
        if(color!=null)
        if(color.length==2){
            //设置Button颜色
            mBinding.tvRed.setTextColor(getContext().getResources().getColor(color[0]));
            mBinding.tvBlue.setTextColor(getContext().getResources().getColor(color[1]));
        }

        // Red button dismisses first and then reports onFail.
        mBinding.tvRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReconnectionBottomTipDialog.this.dismiss();
                callBack.onFail();
            }
        });
        // Blue button dismisses first and then reports onSuccess.
        mBinding.tvBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReconnectionBottomTipDialog.this.dismiss();
                callBack.onSuccess();
            }
        });
    }

    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window win = getWindow();
        switch (dialogLocation){
            case 0:
                win.setGravity(Gravity.BOTTOM);
                break;
            case 1:
                win.setGravity(Gravity.CENTER);
                break;
            case 2:
                win.setGravity(Gravity.TOP);
                break;
        }
        win.setWindowAnimations(R.style.bottom_int_out_dialog_style);  //设置窗口弹出动画
        DisplayMetrics dm = new DisplayMetrics();
        win.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Width becomes the display width in pixels, e.g. 1080 on a 1080-wide screen, while the
        // height already in the window attributes is kept.
        win.setLayout(dm.widthPixels, lp.height);
        // Swaps the window's default background for a transparent one, so only the inflated
        // content is visible.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnCommonBottomTipDialogCallBack {
        void onSuccess();

        void onFail();
    }


}
