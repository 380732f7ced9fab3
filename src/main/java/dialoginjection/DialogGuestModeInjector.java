package dialoginjection;

import de.lanvivex.authentication.ui.dialog.DialogGuestMode;

/**
 * Generated injector of DialogGuestMode: the fragment component implements it.
 */
public interface DialogGuestModeInjector {
    void inject(DialogGuestMode dialog);
}
