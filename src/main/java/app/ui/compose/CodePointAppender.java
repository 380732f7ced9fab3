/*
 * Appends one Unicode code point to a StringBuilder and returns that same builder.
 */
package app.ui.compose;

public abstract class CodePointAppender {
    public static final StringBuilder appendCodePoint(StringBuilder sb, int i) {
        return sb.appendCodePoint(i);
    }
}
