/*
 * Provides a CheckoutInteractor from CheckoutFactory.createCartRepository(context), and Dagger's
 * checkNotNullFromProvides throws NullPointerException if that call returns null.
 */
package app.factory;

import android.content.Context;

import app.checkout.address.CheckoutInteractor;

public abstract class GarageFactory implements dagger.internal.Provider {

    public static CheckoutInteractor create(CheckoutFactory factory_result, Context context) {
       return dagger.internal.Preconditions.checkNotNullFromProvides(factory_result.createCartRepository(context));
    }
}
