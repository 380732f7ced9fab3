package app.factory;

import android.content.Context;

import app.bridge2.TyreSearchSource;

import app.garvatro.GarvaTroStore;

public abstract class OrderFactory implements em.d_2 {
    /**
     * Wraps createPaymentStore through em.c_2.c; a result that is not a GarvaTroStore
     * throws ClassCastException.
     */
    public static GarvaTroStore create(CheckoutFactory factory_result, Context context, TyreSearchSource source) {
        return (GarvaTroStore) em.c_2.c(factory_result.createPaymentStore(context, source));
    }
}
