/*
 * onMeasure and onLayout walk the visible children with the same row-filling rule. A child starts
 * a new row when the current row already holds a child and the 10dp gap plus the child would pass
 * the available width. Rows stack 10dp apart, and GONE children take no space. onMeasure sums the
 * row heights and keeps the widest row to size the view, and onLayout repeats the walk to place
 * the children, so any change to the wrapping rule must be made in both.
 */
package com.valnedor.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right like words, starting a new row when the next child does
 * not fit; children and rows are 10dp apart.
 */
public class WarpLinearLayout extends ViewGroup {
    private final int horizontalSpace;
    private final int verticalSpace;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        horizontalSpace = Math.round(10 * density);
        verticalSpace = Math.round(10 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Under UNSPECIFIED the width limit is Integer.MAX_VALUE, so the children never wrap and
        // form a single row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean rowEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A child wider than the available width is capped to it and fills a row alone;
            // onLayout applies the same cap. With maxWidth 300, a 400px child gets 300.
            int w = Math.min(child.getMeasuredWidth(), Math.max(0, maxWidth));
            int h = child.getMeasuredHeight();
            // The first child in a row never wraps, so even an over-wide child gets a row. With
            // maxWidth 300, a 30px gap (10dp at density 3) and two 150px children, 150+30+150 =
            // 330 > 300, so the second child starts a new row.
            if (!rowEmpty && rowWidth + horizontalSpace + w > maxWidth) {
                totalHeight += rowHeight + verticalSpace;
                usedWidth = Math.max(usedWidth, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
                rowEmpty = true;
            }
            rowWidth += (rowEmpty ? 0 : horizontalSpace) + w;
            rowHeight = Math.max(rowHeight, h);
            rowEmpty = false;
        }
        if (!rowEmpty) {
            totalHeight += rowHeight;
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // EXACTLY keeps the given width. Otherwise the width is the widest row plus padding,
        // capped at the AT_MOST size.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        // resolveSize fits the summed row heights plus padding to the height spec.
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit is measured in the view's own coordinates, so r-l is used rather than r.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        boolean rowEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = Math.min(child.getMeasuredWidth(), Math.max(0, maxRight - getPaddingLeft()));
            int h = child.getMeasuredHeight();
            // Since x is the left padding plus the row width so far, this is the same test as in
            // onMeasure.
            if (!rowEmpty && x + horizontalSpace + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpace;
                rowHeight = 0;
                rowEmpty = true;
            }
            // The gap goes only between children in a row, never before the first child.
            if (!rowEmpty) {
                x += horizontalSpace;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
            rowEmpty = false;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without layout params wrap their content.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
