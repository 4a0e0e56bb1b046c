/*
 * Draws a circular progress ring for a step count. setCurrentCount stores the goal and the count,
 * then redraws. getProgress turns them into a share of the goal. onDraw paints the full track,
 * then a clockwise arc for that share starting at the top, then the raw count in the centre.
 */
package com.zenveria.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The home step ring: a grey track with the share of the goal reached drawn over it, and the
 * steps in the middle.
 */
public class StepRingView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Both stay 0 until setCurrentCount runs, so the ring starts empty and shows 0.
     */
    private int goal;
    private int current;

    public StepRingView(Context context) {
        this(context, null);
    }

    public StepRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(10 * density);
        trackPaint.setColor(Color.parseColor("#FFEEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(10 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF3EDE69"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(22 * density);
        textPaint.setColor(Color.parseColor("#FF222222"));
    }

    public void setCurrentCount(int goal, int current) {
        this.goal = goal;
        this.current = current;
        invalidate();
    }

    public int getGoal() {
        return goal;
    }

    public int getCurrent() {
        return current;
    }

    /** The share of the goal reached, capped at 1. */
    public float getProgress() {
        if (goal <= 0) {
            return 0f;
        }
        // With a goal of 8000 and 6000 steps this is 0.75, a 270-degree arc; 10000 steps caps at
        // 1, a full ring.
        return Math.min(1f, current / (float) goal);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        // Insetting by the stroke width keeps the stroke, which is centred on the oval's edge,
        // inside the view.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        canvas.drawArc(oval, -90, 360 * getProgress(), false, progressPaint);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the digits vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(current), getWidth() / 2f, y, textPaint);
    }
}
