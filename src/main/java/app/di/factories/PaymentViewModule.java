package app.di.factories;

import app.analytics.events2.PaymentView;

import analytics5.AnalyticsController;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PaymentViewModule implements Provider {

  /**
   * Static provider method; the logger built from the controller goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static PaymentView providePaymentView(AnalyticsFactory factory,
      AnalyticsController controller) {
    return Preconditions.checkNotNullFromProvides(factory.provideEventLogger(controller));
  }
}
