package de.lanvivex.coupons.ui.fragment.delivery.discount.info;

/**
 * Hilt bindings of the DeliveryDiscountInfo screen: the fragment component implements its injector; nothing in this program
 * asks for it.
 */
public final class DeliveryDiscountInfoBindings {
    private DeliveryDiscountInfoBindings() {
    }

    public interface FragmentInjector {
    }
}
