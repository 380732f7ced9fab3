package app.ui.compose;

import androidx.emoji2.text.EmojiCompat;

import java.text.BreakIterator;

public abstract class GraphemeBoundary {

    /**
     * Steps back one code point, so a surrogate pair counts as one step; i at or below 0 yields
     * fallback.
     */
    public static final int previousCodePointIndex(CharSequence charSequence, int i, int fallback) {
        if (i <= 0) {
            return fallback;
        }
        return Character.offsetByCodePoints(charSequence, i, -1);
    }

    public static final int previousGraphemeIndex(String str, int i, int fallback) {
        if (i <= 0) {
            return fallback;
        }
        EmojiCompat emojiCompat = getEmojiCompat();
        if (emojiCompat == null) {
            return previousCodePointIndex(str, i, fallback);
        }
        // i is an exclusive end, so the char just before it is the one tested for an emoji.
        int emojiStart = emojiCompat.getEmojiStart(str, i - 1);
        // A negative start means no emoji covers that char, so stepping falls back to code points.
        if (emojiStart < 0) {
            return previousCodePointIndex(str, i, fallback);
        }
        return emojiStart;
    }

    public static final int nextGraphemeBoundary(String str, int i) {
        EmojiCompat emojiCompat = getEmojiCompat();
        Integer emojiBoundary = null;
        if (emojiCompat != null) {
            Integer num = new Integer(emojiCompat.getEmojiEnd(str, i));
            if (num.intValue() == -1) {
                num = null;
            }
            emojiBoundary = num;
        }
        if (emojiBoundary != null) {
            return emojiBoundary.intValue();
        }
        // Without an emoji match, BreakIterator's character rules decide the boundary.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }

    public static final int previousGraphemeBoundary(String str, int i) {
        EmojiCompat emojiCompat = getEmojiCompat();
        Integer emojiBoundary = null;
        if (emojiCompat != null) {
            // Clamped so that i = 0 still asks about a valid index.
            Integer num = new Integer(emojiCompat.getEmojiStart(str, Math.max(0, i - 1)));
            if (num.intValue() == -1) {
                num = null;
            }
            emojiBoundary = num;
        }
        if (emojiBoundary != null) {
            return emojiBoundary.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }

    /**
     * Null unless EmojiCompat is configured and fully loaded, so every caller needs a non-emoji
     * path.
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
