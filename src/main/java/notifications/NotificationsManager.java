/*
 * An interface with no members, usable only as a type.
 */
package notifications;

public interface NotificationsManager {
}
