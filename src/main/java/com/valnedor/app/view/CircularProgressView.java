/*
 * Draws a 6dp grey ring and a round-capped blue arc whose sweep is progress/100 of a full turn.
 * setProgress clamps the value and invalidates the view. onDraw recomputes the largest centred
 * square inside the padding on every pass, so the ring follows size changes without keeping any
 * extra state.
 */
package com.valnedor.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A score ring: a grey track and, from the top clockwise, an arc for progress out of 100.
 */
public class CircularProgressView extends View {
    private static final int MAX = 100;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(0xFFEEEEEE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF3F8CFF);
    }

    /**
     * @param progress 0 to 100; values outside are clamped.
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width so the whole stroke stays inside the square.
        // Without the inset, the outer half of the line would be cut off at the view's edges.
        float half = backPaint.getStrokeWidth() / 2;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        // This centres the square in the content area. With 200×100 content, size is 100 and the
        // square starts 50px in from the left padding.
        float left = getPaddingLeft() + (width - size) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        rect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawOval(rect, backPaint);
        // At 0 nothing is drawn over the bare grey track.
        if (progress > 0) {
            // Angle 0 is three o'clock and angles grow clockwise, so -90 starts the arc at twelve
            // o'clock. Progress 25 sweeps 90 degrees, ending at three o'clock.
            canvas.drawArc(rect, -90, 360f * progress / MAX, false, progressPaint);
        }
    }
}
