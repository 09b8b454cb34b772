/*
 * Draws from two lists that setDataList and setLableList copy in. count is the longer list's size,
 * and with fewer than three axes nothing is drawn. The radius is half the smaller content side
 * minus 2.5 text sizes kept for labels. Drawing goes in order: four polygon rings, the spokes, the
 * labels just past the tips, then the value polygon, filled translucent and outlined. Axis i lies
 * at angle i·2π/count clockwise from straight up, with x from sin and y from cos subtracted
 * because screen y grows downward.
 */
package com.valnedor.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar chart: one axis per label around a web of rings, and a filled polygon joining the
 * values (0 to 100, one per label, in the same order).
 */
public class MyRadarChart extends View {
    private static final float MAX_VALUE = 100f;
    private static final int RINGS = 4;
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<Double> dataList = new ArrayList<>();
    private List<String> lableList = new ArrayList<>();

    public MyRadarChart(Context context) {
        this(context, null);
    }

    public MyRadarChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadarChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setStrokeWidth(density);
        webPaint.setColor(0xFFDDDDDD);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(0x663F8CFF);
        valueLinePaint.setStyle(Paint.Style.STROKE);
        valueLinePaint.setStrokeWidth(1.5f * density);
        valueLinePaint.setColor(0xFF3F8CFF);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<Double> dataList) {
        // The list is copied, so later changes to the caller's list do not show until it is set
        // again. Null becomes an empty list.
        this.dataList = dataList != null ? new ArrayList<>(dataList) : new ArrayList<Double>();
        invalidate();
    }

    public void setLableList(List<String> lableList) {
        this.lableList = lableList != null ? new ArrayList<>(lableList) : new ArrayList<String>();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When the lists differ in length, missing values plot at the centre and axes without a
        // label stay unlabelled.
        int count = Math.max(lableList.size(), dataList.size());
        // Fewer than three axes cannot form a polygon.
        if (count < 3) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        // This keeps 2.5 text sizes for labels. At 12sp with scaledDensity 3 the text is 36px, so
        // 90px is kept, and a 600px square content area gives a radius of 300-90 = 210.
        float textRoom = textPaint.getTextSize() * 2.5f;
        float radius = Math.min(width, height) / 2 - textRoom;
        // The radius is not positive when the view is too small to fit the labels, and then
        // nothing is drawn.
        if (radius <= 0) {
            return;
        }
        double step = 2 * Math.PI / count;
        // Web: the rings and the axes. The first axis points straight up.
        for (int ring = 1; ring <= RINGS; ring++) {
            // With radius 210 the rings sit at 52.5, 105, 157.5 and 210.
            float r = radius * ring / RINGS;
            path.reset();
            for (int i = 0; i < count; i++) {
                // With count 4 the step is π/2. Axis 0 points up, axis 1 lands at cx+r, cy (three
                // o'clock), and axis 2 points down.
                float x = cx + (float) (r * Math.sin(step * i));
                float y = cy - (float) (r * Math.cos(step * i));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, webPaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.sin(step * i)), cy - (float) (radius * Math.cos(step * i)), webPaint);
        }
        // Labels just outside the web.
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < lableList.size(); i++) {
            // Each label sits one text size beyond the tip of its spoke.
            float r = radius + textPaint.getTextSize();
            float x = cx + (float) (r * Math.sin(step * i));
            // Ascent is negative, so subtracting (ascent+descent)/2 moves the baseline down and
            // centres the text vertically on the point.
            float y = cy - (float) (r * Math.cos(step * i)) - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(lableList.get(i), x, y, textPaint);
        }
        // Values.
        path.reset();
        for (int i = 0; i < count; i++) {
            Double value = i < dataList.size() ? dataList.get(i) : null;
            // Values are clamped to 0 to 100 and then scaled. 75 gives 0.75, 130 gives 1, and a
            // null or missing value gives 0, placing that point at the centre.
            float ratio = value == null ? 0f : (float) Math.max(0, Math.min(MAX_VALUE, value)) / MAX_VALUE;
            float x = cx + (float) (radius * ratio * Math.sin(step * i));
            float y = cy - (float) (radius * ratio * Math.cos(step * i));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // The fill is drawn first and the outline on the same path after it, so the line stays
        // visible on top.
        canvas.drawPath(path, valuePaint);
        canvas.drawPath(path, valueLinePaint);
    }
}
