package app.factory;

import android.content.Context;

import app.checkout.address.CheckoutInteractor;

public abstract class GarageFactory implements em.d_2 {

    /**
     * The em.c_2.c result is cast; a non-CheckoutInteractor result throws ClassCastException.
     */
    public static CheckoutInteractor create(CheckoutFactory factory_result, Context context) {
       return (CheckoutInteractor) em.c_2.c(factory_result.createCartRepository(context));
    }
}
