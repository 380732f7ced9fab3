package app.deeplink.di;

import androidx.fragment.app.FragmentActivity;

import app.deeplink3.DeeplinkHandler;
import app.launch.DeepLinkActionSource;

public abstract class PaymentSdkFactory implements em.d_2
{

  /**
   * Delegates to module.provideDeeplinkNavigator and casts the result to DeepLinkActionSource; any
   * other type fails with ClassCastException.
   */
  public static DeepLinkActionSource createPaymentSdk(
      DeeplinkNavigatorModule module, FragmentActivity fragmentActivity, DeeplinkHandler deepLinkHandler
  )
  {
    return (DeepLinkActionSource) em.c_2.c(
        module.provideDeeplinkNavigator(fragmentActivity, deepLinkHandler)
    );
  }
}
