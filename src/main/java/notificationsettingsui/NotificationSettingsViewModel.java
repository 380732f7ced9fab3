/*
 * A ViewModel, so a single instance outlives its screen's configuration changes. It keeps five
 * constructor arguments in final fields: a dispatcher provider, the settings analytics, two values
 * typed only as Object, and a SavedStateHandle. Each field is set once, in parameter order.
 */
package notificationsettingsui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatchers.DispatcherProvider;
import notificationsettingsanalytics.NotificationSettingsAnalytics;

public class NotificationSettingsViewModel extends ViewModel {
    private final DispatcherProvider dispatcher;
    private final NotificationSettingsAnalytics notificationSettingsAnalytics;
    /**
     * Typed Object, so this field and the next accept any value, null included.
     */
    private final Object getPushTokenRepository;
    private final Object getNotificationPreferences;
    private final SavedStateHandle savedStateHandle;

    public NotificationSettingsViewModel(DispatcherProvider dispatcher, NotificationSettingsAnalytics notificationSettingsAnalytics, Object getPushTokenRepository, Object getNotificationPreferences, SavedStateHandle savedStateHandle) {
        this.dispatcher = dispatcher;
        this.notificationSettingsAnalytics = notificationSettingsAnalytics;
        this.getPushTokenRepository = getPushTokenRepository;
        this.getNotificationPreferences = getNotificationPreferences;
        this.savedStateHandle = savedStateHandle;
    }
}
