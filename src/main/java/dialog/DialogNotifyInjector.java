package dialog;

import de.lanvivex.product.ui.dialog.DialogNotify;

/**
 * Generated injector of DialogNotify: the fragment component implements it.
 */
public interface DialogNotifyInjector {
    void inject(DialogNotify dialog);
}
