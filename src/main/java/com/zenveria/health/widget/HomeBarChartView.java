/*
 * Draws a row of vertical bars from a list of values. setValues copies the list and asks for a
 * redraw. onDraw gives each value an equal slot across the width and sizes each bar against the
 * largest value.
 */
package com.zenveria.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A small bar chart of a card's records of the day, each bar scaled to the largest value.
 */
public class HomeBarChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> values = new ArrayList<>();

    public HomeBarChartView(Context context) {
        this(context, null);
    }

    public HomeBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF00AAFF"));
    }

    public void setBarColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setValues(List<Float> list) {
        values.clear();
        if (list != null) {
            values.addAll(list);
        }
        invalidate();
    }

    public List<Float> getValues() {
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.isEmpty()) {
            return;
        }
        float max = 0;
        for (float v : values) {
            max = Math.max(max, v);
        }
        // When every value is zero or below, nothing is drawn, which also avoids dividing by zero
        // below.
        if (max <= 0) {
            return;
        }
        float slot = getWidth() / (float) values.size();
        // Each bar takes 60% of its slot, at least 1 pixel, centred in it. With width 300 and 5
        // values, the slot is 60, the bar is 36, and bar 1 spans 72 to 108.
        float barWidth = Math.max(1f, slot * 0.6f);
        for (int i = 0; i < values.size(); i++) {
            float left = i * slot + (slot - barWidth) / 2;
            // A value equal to max reaches the top; half of max stops halfway down.
            float top = getHeight() * (1 - values.get(i) / max);
            canvas.drawRect(left, top, left + barWidth, getHeight(), paint);
        }
    }
}
