/*
 * Draws two dots across the view and one highlight circle over them at a fractional position. The
 * pager feeds that position through the scroll and select callbacks.
 */
package com.zenveria.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Page dots whose highlight follows the pager, sliding between dots while a page is dragged. */
public class StickyIndicatorView extends View {
    private static final int COUNT = 2;
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint active = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float position;

    public StickyIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dot.setColor(0x66FFFFFF);
        active.setColor(0xFFFFFFFF);
    }

    public void setOnPageScrolled(int page, float offset, int offsetPixels) {
        // Page 0 at offset 0.5 puts the highlight halfway between the two dots.
        position = page + offset;
        invalidate();
    }

    public void setOnPageSelected(int page) {
        position = page;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        // Each dot is centred in its own half of the width, with a radius of half the view's
        // height.
        float step = getWidth() / (float) COUNT;
        for (int i = 0; i < COUNT; i++) {
            canvas.drawCircle(step * i + step / 2, radius, radius, dot);
        }
        canvas.drawCircle(step * position + step / 2, radius, radius, active);
    }
}
