/*
 * Static provider for the DeeplinkHandler: it passes the TrackerService and Context to
 * DeeplinkRouterModule and returns the result, which checkNotNullFromProvides rejects with an
 * exception when null.
 */
package app.deeplink.di;

import android.content.Context;

import app.deeplink3.DeeplinkHandler;
import de.lanvivex.deeplink.TrackerService;

public abstract class DeepLinkRouterFactory implements dagger.internal.Provider
{

  public static DeeplinkHandler createDeepLinkRouter(
      DeeplinkRouterModule module, TrackerService trackerService, Context context
  )
  {
    return (DeeplinkHandler) dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideDeeplinkRouter(trackerService, context)
    );
  }
}
