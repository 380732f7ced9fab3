package presenter;

import notifications.NotificationsManager;
import notificationsettings.NotificationsReader;

public final class NotificationsReaderFactory {

    public static NotificationsReader create(NotificationsManager notifications) {
        return new NotificationsReader(notifications);
    }
}
