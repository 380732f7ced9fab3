package app.notifications.state;

import de.lanvivex.notification.center.NotificationCenterFragment;

/**
 * Generated injector of NotificationCenterFragment: the fragment component implements it.
 */
public interface NotificationCenterInjector {
    void inject(NotificationCenterFragment fragment);
}
