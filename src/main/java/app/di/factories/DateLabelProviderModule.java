package app.di.factories;

import android.content.Context;

import app.orderhistory.DateLabelProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DateLabelProviderModule implements Provider {

  /**
   * Static provider method; the result of provideCache(context) goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static DateLabelProvider provideDateLabelProvider(ContextFactory factory, Context context) {
    return Preconditions.checkNotNullFromProvides(factory.provideCache(context));
  }
}
