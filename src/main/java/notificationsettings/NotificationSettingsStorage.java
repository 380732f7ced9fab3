package notificationsettings;

public final class NotificationSettingsStorage {
    private final Object contextHolder;

    public NotificationSettingsStorage(Object contextHolder) {
        this.contextHolder = contextHolder;
    }
}
