package app.notifications;

import de.lanvivex.notification.center.dialog.ReadAllCardsConfirmationDialog;

/**
 * Generated injector of ReadAllCardsConfirmationDialog: the fragment component implements it.
 */
public interface ReadAllCardsConfirmationInjector {
    void inject(ReadAllCardsConfirmationDialog dialog);
}
