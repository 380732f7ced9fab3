/*
 * Builds a LineHeightSpan for a fixed line height. On Android 10 (API level 29) and later it uses
 * PlatformLineHeightSpanFactory, and on earlier versions it uses the FixedLineHeightSpan fallback
 * below.
 */
package app.review.text;

import android.graphics.Paint;
import android.os.Build;
import android.text.style.LineHeightSpan;

import app.text4.PlatformLineHeightSpanFactory;
import math.PixelMath;

public final class LineHeightSpanFactory {

    public static final LineHeightSpanFactory instance = new LineHeightSpanFactory();

    public LineHeightSpan create(final int lineHeight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return PlatformLineHeightSpanFactory.create(lineHeight);
        } else {
            return new FixedLineHeightSpan(lineHeight);
        }
    }

    public static final class FixedLineHeightSpan implements LineHeightSpan {

        public final int lineHeight;

        public FixedLineHeightSpan(final int lineHeight) {
            this.lineHeight = lineHeight;
        }

        @Override
        public void chooseHeight(
                final CharSequence text,
                final int start,
                final int end,
                final int spanStartV,
                final int lineHeight,
                final Paint.FontMetricsInt fm
        ) {
            // Scales the descent proportionally and puts the ascent so the line is exactly lineHeight tall.
            final int originalHeight = fm.descent - fm.ascent;
            // A zero or negative height leaves fm unchanged rather than dividing by it.
            if (originalHeight <= 0) return;
            // The target comes from the span's field, not from the lineHeight argument. Example:
            // descent 10 and ascent -30 give a height of 40; a target of 60 gives a ratio of 1.5,
            // a descent of 15 and an ascent of -45, for a height of 60.
            final float ratio = this.lineHeight * 1.0f / originalHeight;
            fm.descent = PixelMath.round(fm.descent * ratio);
            fm.ascent = fm.descent - this.lineHeight;
        }
    }
}
