package app.di.factories;

import android.content.Context;

import app.orderhistory.DateLabelProvider;

import em.c_2;
import em.d_2;

public abstract class DateLabelProviderModule implements d_2 {

  /**
   * Static provider method; the result of provideCache(context) goes through c_2.c before it is
   * returned.
   */
  public static DateLabelProvider provideDateLabelProvider(ContextFactory factory, Context context) {
    return c_2.c(factory.provideCache(context));
  }
}
