/*
 * An interface with no members, usable only as a type.
 */
package notificationsettings;

public interface NotificationsWriter {
}
