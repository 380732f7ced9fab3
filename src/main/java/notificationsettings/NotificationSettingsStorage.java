/*
 * Keeps the Application passed to its constructor in a final field for the object's whole life.
 */
package notificationsettings;

import android.app.Application;

public final class NotificationSettingsStorage {
    private final Application contextHolder;

    public NotificationSettingsStorage(Application contextHolder) {
        this.contextHolder = contextHolder;
    }
}
