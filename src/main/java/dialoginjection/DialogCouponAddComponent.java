package dialoginjection;

import de.lanvivex.coupons.ui.dialog.DialogCouponAdd;

/**
 * Generated injector of DialogCouponAdd: the fragment component implements it.
 */
public interface DialogCouponAddComponent {
    void injectDialogCouponAdd(DialogCouponAdd dialog);
}
