package app.deeplink.di;

import app.user.status.UserStatusRepository;
import de.lanvivex.deeplink.TrackerService;

public abstract class DeepLinkFactory implements em.d_2
{

  /**
   * Returns the TrackerService that module.provideDeeplinkRequests builds from
   * userStatusRepository, after em.c_2.c.
   */
  public static TrackerService createDeepLinkHandler(
      DeeplinkRequestModule module, UserStatusRepository userStatusRepository
  )
  {
    return (TrackerService) em.c_2.c(
        module.provideDeeplinkRequests(userStatusRepository)
    );
  }
}
