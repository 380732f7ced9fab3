package dialoginjection;

import de.lanvivex.authentication.ui.dialog.DialogUseBiometric;

/**
 * Generated injector of DialogUseBiometric: the fragment component implements it.
 */
public interface DialogUseBiometricInjector {
    void inject(DialogUseBiometric dialog);
}
