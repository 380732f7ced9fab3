package app.di.factories;

import app.analytics.events2.PaymentView;

import analytics5.AnalyticsController;

import em.c_2;
import em.d_2;

public abstract class PaymentViewModule implements d_2 {

  /**
   * Static provider method; the logger built from the controller goes through c_2.c before it is
   * returned.
   */
  public static PaymentView providePaymentView(AnalyticsFactory factory,
      AnalyticsController controller) {
    return c_2.c(factory.provideEventLogger(controller));
  }
}
