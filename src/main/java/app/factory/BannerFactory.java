package app.factory;

import android.content.Context;

import app.bridge2.TyreSearchSource;

import cart.offers.CartPromoService;

public abstract class BannerFactory implements em.d_2 {
    /**
     * The em.c_2.c result is cast; any non-CartPromoService result throws ClassCastException.
     */
    public static CartPromoService create(CheckoutFactory factory_result, Context context, TyreSearchSource source) {
        return (CartPromoService) em.c_2.c(factory_result.createCheckoutController(context, source));
    }
}
