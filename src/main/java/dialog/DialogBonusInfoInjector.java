package dialog;

import de.lanvivex.product.ui.dialog.DialogBonusInfo;

/**
 * Generated injector of DialogBonusInfo: the fragment component implements it.
 */
public interface DialogBonusInfoInjector {
    void inject(DialogBonusInfo dialog);
}
