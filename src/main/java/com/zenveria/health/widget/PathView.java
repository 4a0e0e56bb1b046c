/*
 * Plots a list of coordinate pairs as one polyline. setPoints copies the points and asks for a
 * redraw. onDraw fits them into a square at the view's top-left corner, with both axes on the same
 * scale.
 */
package com.zenveria.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the map of a workout: draws its track (latitude, longitude pairs) as a line
 * scaled to fit the view.
 */
public class PathView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<double[]> points = new ArrayList<>();

    public PathView(Context context) {
        this(context, null);
    }

    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#FF3EDE69"));
    }

    public void setPoints(List<double[]> list) {
        points.clear();
        points.addAll(list);
        invalidate();
    }

    public List<double[]> getPoints() {
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A line needs at least two points; with fewer, nothing is drawn.
        if (points.size() < 2) {
            return;
        }
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (double[] p : points) {
            minLat = Math.min(minLat, p[0]);
            maxLat = Math.max(maxLat, p[0]);
            minLng = Math.min(minLng, p[1]);
            maxLng = Math.max(maxLng, p[1]);
        }
        // Using the larger of the two ranges for both axes keeps the track's shape. The tiny floor
        // stops a division by zero when every point is the same.
        double span = Math.max(Math.max(maxLat - minLat, maxLng - minLng), 1e-9);
        float pad = paint.getStrokeWidth() * 2;
        float size = Math.min(getWidth(), getHeight()) - 2 * pad;
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float x = pad + (float) ((points.get(i)[1] - minLng) / span * size);
            // Latitude is measured down from maxLat, so north is at the top. For example, points
            // (0,0) and (1,2) give span 2, and with pad 8 and size 200 they land at (8,108) and
            // (208,8).
            float y = pad + (float) ((maxLat - points.get(i)[0]) / span * size);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
