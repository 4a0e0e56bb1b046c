/*
 * Lets the user view and edit one stored access card, and write the card's name to an NFC tag.
 * initData reads the CardInfo from the "cardInfo" extra and fills the name and background views.
 * The name and background rows open editors with request codes 10002 and 10003, and
 * onActivityResult applies their results and saves the record through CardInfoDao. The sync button
 * turns on NFC foreground dispatch, shows the reusable SyDialog in its progress style and starts
 * the timeout timer. A tag then arrives in onNewIntent, which writes cardName and switches the
 * dialog to success or failure. If the timer expires first, showFail shows the failure style and
 * turns off dispatch.
 */
package com.zenveria.feature.device.nfc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.CardInfoDao;
import com.zenveria.common.storage.model.CardInfo;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.commponent.Navigator;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityCardEditBinding;

/**
 * 卡信息编辑页
 */
public class CardEditActivity extends BaseActivity<BaseViewModel, ActivityCardEditBinding> {
    private static final String TAG = "CardEditActivity";
    /**
     * Style codes read by SyDialog.onStart: 1 is the animated in-progress state, 2 is completed
     * and 3 is failed, which adds the description and a red button.
     */
    public static final int D_OPEN_TYPE1 = 1;
    public static final int D_OPEN_TYPE2 = 2;
    public static final int D_OPEN_TYPE3 = 3;

    /**
     * Record passed in through the "cardInfo" extra, or null if the extra is absent.
     * updateCardName and updateCardBg change it and save it, and the delete menu works only when
     * it is set.
     */
    private CardInfo cardInfo;
    /**
     * Name that onNewIntent writes to the tag, and that is passed to the name editor as
     * "nickName". It stays "" when no record was passed.
     */
    private String cardName = "";
    /**
     * Background index, normally 1 to 12, that is passed to the picker so the current choice can
     * be preselected. It defaults to 1.
     */
    private int bgID = 1;

    /**
     * One status dialog, created on first need and then reused for every style. SyDialog's own
     * listeners reach it through this field.
     */
    private SyDialog syDialog;
    private NfcUtils nfcUtils;

    /**
     * Ten-second timeout with one-second ticks that only log. It is cancelled in onNewIntent, by
     * the dialog's close button and in onDestroy. If none happens first, the dialog switches to
     * the failure style.
     */
    private CountDownTimer countDownTimer =new CountDownTimer(10000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.i(TAG, "定时器 " + millisUntilFinished);

        }

        // Runs only when nothing cancelled the timer within ten seconds of start().
        @Override
        public void onFinish() {
            LogUtils.i(TAG, "定时器END");
            syDialog.setStyle(D_OPEN_TYPE3);
            showFail();
        }
    };

    @Override
    protected void initData() {
        super.initData();
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
        initListener();

        // Created before the extras are read because the sync button, showFail and onDestroy all
        // rely on it.
        nfcUtils=new NfcUtils(this);

        // A missing extra leaves cardInfo null, and a wrong type throws here and is only printed,
        // so the fields keep their defaults.
        try {
            cardInfo = (CardInfo) getIntent().getSerializableExtra("cardInfo");
            if(cardInfo!=null){
                cardName=cardInfo.getCardName();
                bgID=cardInfo.getBgID();
                mBinding.tvCardName.setText(cardName);
                mBinding.tvCardName2.setText(cardName);
                // updateCardBg also writes the record back through CardInfoDao, so opening the
                // page saves the card once.
                updateCardBg(bgID);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match those passed to Navigator in initListener: 10002 is the name editor
        // and 10003 is the background picker.
        switch (requestCode){
            case 10002:
                // Called even when data is null, for example when the editor returns no result;
                // then the unchanged record is just saved again.
                updateCardName(data);
                break;
            case 10003:
                // Without result data the current background stays.
                if(data!=null){
                    int pickedBgID=data.getIntExtra("bgID",1);
                    LogUtils.i(TAG,"bgID:"+pickedBgID);
                    // The field is kept in step so the next picker launch starts from this choice.
                    bgID = pickedBgID;
                    updateCardBg(pickedBgID);
                }
                break;
        }

    }

    /**
     * 修改卡片名称
     * @param data
     */
    public void updateCardName(Intent data){
        // Reads the "result" extra and copies it into both name views, the record and cardName, so
        // the next tag write uses the new name.
        if(data!=null){
            String result=data.getStringExtra("result");
            LogUtils.i(TAG,"result: ="+result);
            mBinding.tvCardName.setText(result);
            cardInfo.setCardName(result);
            mBinding.tvCardName2.setText(result);
            this.cardName=result;
        }

        // Saves whether or not data was present.
        CardInfoDao.updateCardInfo(cardInfo);
    }

    /**
     * 更新卡片背景
     * @param bgID
     */
    public void updateCardBg(int bgID){
        LogUtils.i(TAG,"bgID:"+bgID);
        // IDs 1 to 12 map to ic_card_color1 to ic_card_color12, shown both as the large card
        // background and the small preview. Any other value leaves the images as they are, but it
        // is still stored below.
        switch (bgID){
            case 1:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color1);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color1);
                break;
            case 2:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color2);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color2);
                break;
            case 3:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color3);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color3);
                break;
            case 4:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color4);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color4);
                break;
            case 5:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color5);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color5);
                break;
            case 6:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color6);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color6);
                break;
            case 7:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color7);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color7);
                break;
            case 8:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color8);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color8);
                break;
            case 9:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color9);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color9);
                break;
            case 10:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color10);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color10);
                break;
            case 11:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color11);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color11);
                break;
            case 12:
                mBinding.ivCard.setBackgroundResource(R.drawable.ic_card_color12);
                mBinding.ivBgSmall.setImageResource(R.drawable.ic_card_color12);
                break;
        }

        // Saved on every call, including the one from initData.
        cardInfo.setBgID(bgID);
        CardInfoDao.updateCardInfo(cardInfo);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from reaching the dialog after the activity is gone, and
        // dismissing keeps the dialog window from outliving it.
        countDownTimer.cancel();
        if (syDialog != null) {
            syDialog.dismiss();
        }
        // A failure to turn off foreground dispatch is only printed, so teardown goes on.
        try {
            nfcUtils.disableForegroundDispatch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // With foreground dispatch on, a discovered tag is delivered to this running activity
        // here.
        super.onNewIntent(intent);
        LogUtils.i(TAG,"onNewIntent");

        try {
            // A write that throws goes to the catch branch and the failure style. A normal return
            // means success, and the timer is cancelled only after that so a late timeout can't
            // overwrite the success state.
            nfcUtils.writeNFCToTag(cardName,intent);
            countDownTimer.cancel();

                // No dialog is shown while the activity is finishing.
                if(!isFinishing()){
                    LogUtils.i(TAG,"isFinishing ?");
                    // The dialog is dismissed before show() so that show() runs onStart again,
                    // which is where the new style is applied to the views.
                    if(this.syDialog !=null){
                        this.syDialog.dismiss();
                    }
                    if (syDialog == null) {
                        syDialog = new SyDialog(this);

                    }
                    syDialog.setStyle(D_OPEN_TYPE2);
                    syDialog.show();

                }

        } catch (Exception e) {
            e.printStackTrace();
            if(!isFinishing()){
                LogUtils.e(TAG,"isFinishing ?");
                // The timer is also cancelled on failure, so onFinish doesn't show a second
                // failure dialog.
                countDownTimer.cancel();
                if(this.syDialog !=null){
                    this.syDialog.dismiss();
                }
                if (syDialog == null) {
                    syDialog = new SyDialog(this);

                }
                syDialog.setStyle(D_OPEN_TYPE3);
                syDialog.show();
            }
        }

    }

    public void initListener() {
        mBinding.btSynchronization.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(CardEditActivity.this);
                // A null adapter means the device has no NFC, and a disabled one means NFC is off.
                // Both cases only open the settings prompt and start no sync.
                if (mNfcAdapter == null || !mNfcAdapter.isEnabled()) {
                    nfcUtils.showSettingDialog(CardEditActivity.this);
                    return;
                }else{
                    try {
                        // Routes the next tag to onNewIntent. If this throws, the error is only
                        // printed and the progress dialog still opens.
                        nfcUtils.enableForegroundDispatch(CardEditActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if(!isFinishing()){
                        if (syDialog == null) {
                            syDialog = new SyDialog(CardEditActivity.this);

                        }
                        syDialog.setStyle(D_OPEN_TYPE1);
                        syDialog.show();
                    }


                    // The timeout runs only while the progress dialog is actually showing.
                    if (syDialog.isShowing()) {
                        countDownTimer.start();

                    }


                }

            }
        });


        // Opens the name editor with the current name. Its result comes back to onActivityResult
        // as request 10002.
        mBinding.cl1.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            bundle.putString("nickName",cardName);
            Navigator.INSTANCE.start(context,EditCardNameActivity.class,bundle,10002);
        });

        // Opens the background picker with the current bgID. Its result comes back as request
        // 10003.
        mBinding.cl2.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            bundle.putInt("bgID",bgID);
            Navigator.INSTANCE.start(context,CardBgShowActivity.class,bundle,10003);
        });

        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
                // Without a loaded record the delete menu does nothing.
                if (cardInfo!=null){
                    LogUtils.i(TAG,"ID:"+cardInfo.getId());
                    CommonTipDialog dialog = new CommonTipDialog(CardEditActivity.this,
                            "","确认删除该门禁卡",new String[]{"取消","删除"});
                    dialog.setCancelable(true);
                    dialog.show();
                    dialog.setCallBack(new CommonTipDialog.OnCommonTipDialogCallBack() {
                        @Override
                        public void onSuccess() {
                            // deleteCardById reports success. When it fails, a toast is shown and
                            // the page stays open.
                            if(CardInfoDao.deleteCardById(cardInfo.getId())){
                                //判断是否为最后一张卡
                                if(CardInfoDao.queryAllCard().size()<1){
                                    Navigator.INSTANCE.start(context,CardBagNoCardActivity.class);
                                }
                                finish();
                            }else{
                                Toast.makeText(CardEditActivity.this,"删除失败",Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFail() {
                            // Only logs, and the card is kept.
                            LogUtils.w(TAG,"onFail");
                        }
                    });
                }
            }
        });


    }

    /**
     * Re-shows the dialog in the failure style, using dismiss and show so onStart runs again, and
     * turns off foreground dispatch so later tags no longer come to this activity.
     */
    private void showFail(){
        if (syDialog != null) {
            syDialog.dismiss();
        }
        if (syDialog == null) {
            syDialog = new SyDialog(CardEditActivity.this);

        }

        syDialog.setStyle(D_OPEN_TYPE3);
        syDialog.show();
        nfcUtils.disableForegroundDispatch(this);

    }

    /**
     * Bottom-anchored, full-width status dialog. Its look is chosen in onStart from the style set
     * just before show(). As an inner class it uses the activity's syDialog field and timer.
     */
    public class SyDialog extends Dialog {
        /**
         * One of the D_OPEN_TYPE codes. A value left at 0 applies no style, and the layout shows
         * as inflated.
         */
        private int style ;
        private TextView tv_ok;
        private ImageView iv_status;
        private AnimationDrawable animationDrawable;
        private TextView tv_title;
        private TextView tvDesc;
        /**
         * The OK button's colour from the layout, captured once so the success style can restore
         * it after the failure style turned it red.
         */
        private int okColor;

        /**
         * Only stores the value; it takes effect at the next onStart, meaning the next show()
         * after a dismiss.
         */
        public void setStyle(int style) {
            this.style = style;
        }

        public SyDialog(Context context) {
            super(context, R.style.BaseDialog);

        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sy, null);
            setContentView(contentView);
            tv_ok = contentView.findViewById(R.id.tv_ok);
            okColor = tv_ok.getCurrentTextColor();
            ImageButton ib_close = contentView.findViewById(R.id.ib_close);

            iv_status = contentView.findViewById(R.id.iv_status);


            tv_title = contentView.findViewById(R.id.tv_title);
            tvDesc = contentView.findViewById(R.id.tv_desc);

            // OK closes the dialog and stops the progress animation, but unlike the close button
            // it leaves the timeout timer running.
            tv_ok.setOnClickListener(v -> {
                if(syDialog!=null){
                    syDialog.dismiss();
                }
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
            });

            // Closing also cancels the timer, so leaving the progress dialog this way never brings
            // up the failure dialog later.
            ib_close.setOnClickListener(v -> {
                if(syDialog!=null){
                    syDialog.dismiss();
                }
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                if(countDownTimer!=null){
                    countDownTimer.cancel();
                }
            });

            // Touches outside the dialog don't dismiss it.
            syDialog.setCanceledOnTouchOutside(false);


        }


        @Override
        protected void onStart() {
            super.onStart();
            // Window setup is repeated on each show: bottom gravity, slide animation, full screen
            // width with the layout's height, and a transparent background so the layout's own
            // shape shows.
            Window dialogWindow = getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style); // 添加动画
            DisplayMetrics metrics = new DisplayMetrics(); // 获取屏幕分辨率
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            dialogWindow.setLayout(metrics.widthPixels, dialogWindow.getAttributes().height);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

            switch (style){
                case D_OPEN_TYPE1:
                    // The progress drawable is expected to be an AnimationDrawable; the cast and
                    // start make it spin until OK or close stops it.
                    iv_status.setImageDrawable(getResources().getDrawable(R.drawable.progress_round));
                    animationDrawable = (AnimationDrawable) iv_status.getDrawable();
                    animationDrawable.start();
                    tv_title.setText("同步中");
                    tvDesc.setVisibility(View.GONE);
                    // During progress the button shows no text.
                    tv_ok.setText("");

                    break;
                case D_OPEN_TYPE2:
                    iv_status.setImageDrawable(getResources().getDrawable(R.drawable.v_ok));
                    tv_title.setText("同步完成");
                    tvDesc.setVisibility(View.GONE);
                    tv_ok.setText(getString(R.string.device_wancheng));
                    // Restores the original colour in case a failure style set it to red earlier.
                    tv_ok.setTextColor(okColor);
                    break;
                case D_OPEN_TYPE3:
                    iv_status.setImageDrawable(getResources().getDrawable(R.drawable.v_fail));
                    tv_title.setText("同步失败");
                    // Only the failure style shows the description text.
                    tvDesc.setVisibility(View.VISIBLE);
                    tv_ok.setText(getString(R.string.know));
                    tv_ok.setTextColor(Color.RED);
                    break;

            }




        }


    }
}
