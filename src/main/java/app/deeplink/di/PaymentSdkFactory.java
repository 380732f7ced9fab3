/*
 * Yields a DeepLinkActionSource that DeeplinkNavigatorModule builds from the FragmentActivity and
 * DeeplinkHandler; checkNotNullFromProvides throws if the module returns null.
 */
package app.deeplink.di;

import androidx.fragment.app.FragmentActivity;

import app.deeplink3.DeeplinkHandler;
import app.launch.DeepLinkActionSource;

public abstract class PaymentSdkFactory implements dagger.internal.Provider
{

  public static DeepLinkActionSource createPaymentSdk(
      DeeplinkNavigatorModule module, FragmentActivity fragmentActivity, DeeplinkHandler deepLinkHandler
  )
  {
    return (DeepLinkActionSource) dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideDeeplinkNavigator(fragmentActivity, deepLinkHandler)
    );
  }
}
