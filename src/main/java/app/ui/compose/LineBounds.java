package app.ui.compose;

import androidx.compose.ui.text.TextRangeKt;

public abstract class LineBounds {

    /**
     * Returns the index of the next '\n' at or after i, or the text length if none follows.
     */
    public static final int lineEnd(CharSequence charSequence, int i) {
        int length = charSequence.length();
        for (int index = i; index < length; index++) {
            if (charSequence.charAt(index) == '\n') {
                return index;
            }
        }
        return charSequence.length();
    }

    /**
     * Returns the index just after the previous '\n', or 0. Example: "ab\ncd" with i = 4 gives 3.
     */
    public static final int lineStart(CharSequence charSequence, int i) {
        for (int index = i; index > 0; index--) {
            if (charSequence.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    public static final long lineRange(CharSequence charSequence, int i) {
        return TextRangeKt.TextRange(lineStart(charSequence, i), lineEnd(charSequence, i));
    }
}
