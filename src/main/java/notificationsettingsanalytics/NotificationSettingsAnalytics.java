/*
 * An interface with no members, usable only as a type.
 */
package notificationsettingsanalytics;

public interface NotificationSettingsAnalytics {
}
