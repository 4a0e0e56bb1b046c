/*
 * A single-line text view that scrolls its text as a marquee and reports itself focused at all
 * times, because a marquee only runs on a focused view.
 */
package com.zenveria.health.view.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
        setAttr();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttr();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttr();
    }

    /** 自定义跑马灯的循环次数，默认的循环次数是无限次，这里提供修改为有限次的接口 */
    private int marqueeNum = -1; //-1无限次

    /**
     * Passing -1 keeps the text scrolling without end, and a positive count stops it after that
     * many loops.
     */
    public void setMarqueeNum(int marqueeNum) {
        this.marqueeNum = marqueeNum;
        setMarqueeRepeatLimit(marqueeNum);
    }

    /**
     * Field initializers run before this is called, so the limit applied here is the default -1.
     */
    private void setAttr() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(marqueeNum);
        setSingleLine(true);
    }
    @Override
    public boolean isFocused() {
        return true;
    }

}
