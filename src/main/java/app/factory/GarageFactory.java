package app.factory;

import android.content.Context;

import app.checkout.address.CheckoutInteractor;

public abstract class GarageFactory implements dagger.internal.Provider {

    /**
     * The dagger.internal.Preconditions.checkNotNullFromProvides result is cast; a non-CheckoutInteractor result throws ClassCastException.
     */
    public static CheckoutInteractor create(CheckoutFactory factory_result, Context context) {
       return dagger.internal.Preconditions.checkNotNullFromProvides(factory_result.createCartRepository(context));
    }
}
