package presenter;

import notifications.NotificationsManager;
import notificationsettings.NotificationsWriter;

public final class NotificationsWriterFactory {

    public static NotificationsWriter create(NotificationsManager notifications) {
        return new NotificationsWriter(notifications);
    }
}
