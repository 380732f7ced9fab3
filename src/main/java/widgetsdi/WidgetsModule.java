/*
 * Declares a final class with no members and no behaviour of its own.
 */
package widgetsdi;

public final class WidgetsModule {
}
