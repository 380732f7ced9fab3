/*
 * A final class with no members; it holds and does nothing.
 */
package notification;

public final class NotificationModule {
}
