/*
 * Keeps the caller's text in fullText and, whenever the measured text width changes, replaces what
 * is displayed with a folded or unfolded version built for that width, then measures again. A
 * setText from outside resets the view to folded. apply() sets its own text with applying on, so
 * the displayed version never overwrites fullText. The 展开/收起 link is a ClickableSpan that flips
 * unfolded and forces a rebuild by clearing foldedForWidth and requesting layout.
 */
package com.valnedor.app.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most three lines, ending in "...展开" when it is longer; tapping 展开 shows
 * it all with "收起" at the end, which folds it again.
 */
public class FolderTextView extends AppCompatTextView {
    private static final int FOLD_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String UNFOLD_TEXT = "展开";
    private static final String FOLD_TEXT = "收起";
    private static final int LINK_COLOR = 0xFF3F8CFF;

    // No field initialisers: TextView's constructor calls setText before they would run.
    private CharSequence fullText;
    private boolean unfolded;
    /**
     * True only while apply() is setting the displayed text.
     */
    private boolean applying;
    /**
     * The text width the displayed text was built for. 0 means it must be rebuilt at the next
     * measure.
     */
    private int foldedForWidth;

    public FolderTextView(Context context) {
        super(context);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!applying) {
            fullText = text == null ? "" : text;
            unfolded = false;
            foldedForWidth = 0;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Comparing against foldedForWidth means that the layout requested by apply()'s own
        // setText finds the same width and does not rebuild the text again.
        if (fullText != null && width > 0 && width != foldedForWidth) {
            foldedForWidth = width;
            apply(width);
            // The displayed text changed and so may its height, so the view is measured again with
            // the new text.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void apply(int width) {
        CharSequence shown;
        // Text that fits in three lines is shown unchanged, with no link.
        if (lineCount(fullText, width) <= FOLD_LINES) {
            shown = fullText;
        } else if (unfolded) {
            shown = withLink(fullText, FOLD_TEXT);
        } else {
            StaticLayout layout = layout(fullText, width);
            // getLineEnd(2) is the character index just past the third line.
            int end = layout.getLineEnd(FOLD_LINES - 1);
            CharSequence candidate;
            // Cuts the text at end, adds "..." and the 展开 link, then drops one character at a time
            // until the result fits three lines. If 120 characters fill three lines, it tries 120,
            // 119 and so on. At worst it stops after trying a single character.
            do {
                candidate = withLink(new SpannableStringBuilder(fullText, 0, end).append(ELLIPSIS), UNFOLD_TEXT);
                end--;
            } while (end > 0 && lineCount(candidate, width) > FOLD_LINES);
            shown = candidate;
        }
        applying = true;
        // Only text that carries a link gets LinkMovementMethod, so plain text does not handle
        // taps.
        setMovementMethod(shown == fullText ? null : LinkMovementMethod.getInstance());
        // A transparent highlight hides the colour flash when the link is tapped.
        setHighlightColor(Color.TRANSPARENT);
        setText(shown);
        applying = false;
    }

    private CharSequence withLink(CharSequence text, String link) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = builder.length();
        builder.append(link);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                unfolded = !unfolded;
                // Clearing the width makes onMeasure rebuild the text even though the width has
                // not changed.
                foldedForWidth = 0;
                requestLayout();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private int lineCount(CharSequence text, int width) {
        return layout(text, width).getLineCount();
    }

    private StaticLayout layout(CharSequence text, int width) {
        // The layout uses the view's own paint, line spacing and font-padding flag, so the line
        // counts match what is displayed.
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
