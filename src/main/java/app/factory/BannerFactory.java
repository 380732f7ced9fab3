/*
 * Provides a CartPromoService by calling CheckoutFactory.createCheckoutController with the context
 * and source, and Dagger's checkNotNullFromProvides throws when that call returns null.
 */
package app.factory;

import android.content.Context;

import app.bridge2.TyreSearchSource;

import cart.offers.CartPromoService;

public abstract class BannerFactory implements dagger.internal.Provider {
    public static CartPromoService create(CheckoutFactory factory_result, Context context, TyreSearchSource source) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(factory_result.createCheckoutController(context, source));
    }
}
