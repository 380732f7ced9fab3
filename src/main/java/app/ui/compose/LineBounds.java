package app.ui.compose;

import androidx.compose.ui.text.TextRangeKt;

public abstract class LineBounds {

    /**
     * Returns the index of the next '\n' at or after offset, or the text length if none follows.
     */
    public static final int lineEnd(CharSequence text, int offset) {
        int length = text.length();
        for (int index = offset; index < length; index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    /**
     * Returns the index just after the previous '\n', or 0. Example: "ab\ncd" with offset = 4
     * gives 3.
     */
    public static final int lineStart(CharSequence text, int offset) {
        for (int index = offset; index > 0; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    public static final long lineRange(CharSequence text, int offset) {
        return TextRangeKt.TextRange(lineStart(text, offset), lineEnd(text, offset));
    }
}
