/*
 * The static prepare method has an empty body, so calling it has no effect.
 */
package app.span;

public abstract class SpanPlaceholders {
    public static void prepare() {
    }
}
