package deliverydiscountinjection;

import de.lanvivex.coupons.ui.fragment.delivery.discount.info.DeliveryDiscountInfoFragment;

/**
 * Generated injector of DeliveryDiscountInfoFragment: the fragment component implements it.
 */
public interface DeliveryDiscountInfoFragment_GeneratedInjector {
    void handleEvent(DeliveryDiscountInfoFragment fragment);
}
