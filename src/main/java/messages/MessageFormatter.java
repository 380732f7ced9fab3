/*
 * Holds the TextProvider given to its constructor in a final field.
 */
package messages;

import texts.TextProvider;

public final class MessageFormatter {
    private final TextProvider textSource;

    public MessageFormatter(TextProvider textSource) {
        this.textSource = textSource;
    }
}
