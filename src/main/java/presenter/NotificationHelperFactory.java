package presenter;

import notifications.NotificationHelper;
import notifications.NotificationsManager;

public final class NotificationHelperFactory {

    public static NotificationHelper create(NotificationsManager notifications) {
        return new NotificationHelper(notifications);
    }
}
