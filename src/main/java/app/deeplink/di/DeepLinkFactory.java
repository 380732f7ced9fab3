/*
 * Builds the TrackerService by handing the user status repository to DeeplinkRequestModule.
 * Nothing is cached here, so each call returns whatever the module gives, and a null result throws
 * instead of being returned.
 */
package app.deeplink.di;

import app.user.status.UserStatusRepository;
import de.lanvivex.deeplink.TrackerService;

public abstract class DeepLinkFactory implements dagger.internal.Provider
{

  /**
   * Returns the TrackerService that module.provideDeeplinkRequests builds from
   * userStatusRepository, after dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static TrackerService createDeepLinkHandler(
      DeeplinkRequestModule module, UserStatusRepository userStatusRepository
  )
  {
    return (TrackerService) dagger.internal.Preconditions.checkNotNullFromProvides(
        module.provideDeeplinkRequests(userStatusRepository)
    );
  }
}
