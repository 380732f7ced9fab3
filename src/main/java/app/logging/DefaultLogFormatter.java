/*
 * MessageFormatter that adds no members; INSTANCE is one shared instance.
 */
package app.logging;

public final class DefaultLogFormatter implements MessageFormatter {

   public static final DefaultLogFormatter INSTANCE = new DefaultLogFormatter();
}
