package dialoginjection;

import de.lanvivex.coupons.ui.dialog.DialogCouponAdded;

/**
 * Generated injector of DialogCouponAdded: the fragment component implements it.
 */
public interface DialogCouponAddedComponent {
    void injectDialogCouponAdded(DialogCouponAdded dialog);
}
