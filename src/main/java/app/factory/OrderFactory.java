/*
 * Supplies a GarvaTroSource built by CheckoutFactory.createPaymentStore from a Context and a
 * TyreSearchSource. A null result from that call is rejected with a NullPointerException rather
 * than returned.
 */
package app.factory;

import android.content.Context;

import app.bridge2.TyreSearchSource;

import app.garvatro.GarvaTroSource;

public abstract class OrderFactory implements dagger.internal.Provider {
    /**
     * Wraps createPaymentStore through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static GarvaTroSource create(CheckoutFactory factory_result, Context context, TyreSearchSource source) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(factory_result.createPaymentStore(context, source));
    }
}
