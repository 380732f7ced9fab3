/*
 * Finds cursor step positions in text. EmojiCompat is used first, so an emoji made of several code
 * points counts as one unit. When EmojiCompat is not configured, is not fully loaded, or finds no
 * emoji at the position, the code falls back to a code-point step or to BreakIterator character
 * boundaries. The boundary methods return what the emoji lookup or BreakIterator gives, which can
 * be BreakIterator.DONE at either end of the text.
 */
package app.ui.compose;

import androidx.emoji2.text.EmojiCompat;

import java.text.BreakIterator;

public abstract class GraphemeBoundary {

    /**
     * Steps back one code point, so a surrogate pair counts as one step; index at or below 0
     * yields fallback.
     */
    public static final int previousCodePointIndex(CharSequence text, int index, int fallback) {
        if (index <= 0) {
            return fallback;
        }
        return Character.offsetByCodePoints(text, index, -1);
    }

    /**
     * Returns the start of the emoji that ends just before index, or else one code point back. An
     * index at or below 0 returns fallback without calling EmojiCompat.
     */
    public static final int previousGraphemeIndex(String text, int index, int fallback) {
        if (index <= 0) {
            return fallback;
        }
        EmojiCompat emojiCompat = getEmojiCompat();
        if (emojiCompat == null) {
            return previousCodePointIndex(text, index, fallback);
        }
        // index is an exclusive end, so the char just before it is the one tested for an emoji.
        int emojiStart = emojiCompat.getEmojiStart(text, index - 1);
        if (emojiStart < 0) {
            return previousCodePointIndex(text, index, fallback);
        }
        return emojiStart;
    }

    public static final int nextGraphemeBoundary(String text, int index) {
        EmojiCompat emojiCompat = getEmojiCompat();
        Integer emojiBoundary = null;
        if (emojiCompat != null) {
            // getEmojiEnd returns -1 when no emoji covers index. That case becomes null so the
            // BreakIterator path runs.
            Integer emojiEnd = new Integer(emojiCompat.getEmojiEnd(text, index));
            if (emojiEnd.intValue() == -1) {
                emojiEnd = null;
            }
            emojiBoundary = emojiEnd;
        }
        if (emojiBoundary != null) {
            return emojiBoundary.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // following returns BreakIterator.DONE when index is already the last boundary.
        return characterInstance.following(index);
    }

    public static final int previousGraphemeBoundary(String text, int index) {
        EmojiCompat emojiCompat = getEmojiCompat();
        Integer emojiBoundary = null;
        if (emojiCompat != null) {
            // Clamped so that index = 0 still asks about a valid index.
            Integer emojiStart = new Integer(emojiCompat.getEmojiStart(text, Math.max(0, index - 1)));
            if (emojiStart.intValue() == -1) {
                emojiStart = null;
            }
            emojiBoundary = emojiStart;
        }
        if (emojiBoundary != null) {
            return emojiBoundary.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(index);
    }

    /**
     * Returns null unless EmojiCompat is configured and its load state is SUCCEEDED. So callers
     * get null both while it is still loading and after a failed load.
     */
    public static final EmojiCompat getEmojiCompat() {
        EmojiCompat emojiCompat;
        if (!EmojiCompat.isConfigured()) {
            return null;
        }
        emojiCompat = EmojiCompat.get();
        if (emojiCompat.getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return null;
        }
        return emojiCompat;
    }
}
