/*
 * Builds app services by hand. createFlow wires screen, link and tracked-link handlers into a
 * single ActionManager. The other factories return a NotificationHelper, a TrophyTracker and a
 * UserSessionRepository behind their interface types. Every call creates new instances, and
 * nothing is cached.
 */
package app.di.factories2

import android.content.Context
import app.account.delete.Clock
import app.account.delete.UserSessionRepository
import analytics5.AnalyticsController
import app.navigation.destination.NavigationEvents
import actions.ActionManager
import kotlinx.coroutines.Dispatchers
import app.lifecycle.ext2.CoroutineScopeHolder
import navigation.AccountChangePackageScreenHandler
import navigation.AccountInviteScreenHandler
import navigation.AccountOrdersScreenHandler
import navigation.AccountRateScreenHandler
import navigation.AccountScreenHandler
import navigation.AccountSettingsScreenHandler
import navigation.AddressScreenHandler
import navigation.BasketScreenHandler
import navigation.BrowserScreenHandler
import navigation.CatalogueScreenHandler
import navigation.NoneScreenHandler
import navigation.TrackedBrowserScreenHandler
import app.notification4.NotificationGateway
import app.notification4.NotificationHelper
import zentevia.AchieveLinkLauncher
import zentevia.ActionGroup
import zentevia.LinkLauncher
import zentevia.ZenteVia
import app.trophy.tracking2.Tracker
import app.trophy.tracking2.TrophyTracker

class AppProvidersModule {
  /**
   * The same navigator is shared by every handler that takes one, while tracker goes only to
   * TrackedBrowserScreenHandler and AccountChangePackageScreenHandler.
   */
  fun createFlow(
    navigator: NavigationEvents,
    tracker: Tracker,
  ): ActionManager {
    val links = listOf(
      BrowserScreenHandler(navigator),
    )

    val achieveLinks = listOf(
      TrackedBrowserScreenHandler(
        navigator,
        tracker,
      ),
    )

    // NoneScreenHandler is the only handler here that is built without the navigator.
    val screens = listOf(
      NoneScreenHandler(),
      CatalogueScreenHandler(navigator),
      AddressScreenHandler(navigator),
      AccountScreenHandler(navigator),
      AccountSettingsScreenHandler(navigator),
      BasketScreenHandler(navigator),
      AccountInviteScreenHandler(navigator),
      AccountOrdersScreenHandler(navigator),
      AccountRateScreenHandler(navigator),
      AccountChangePackageScreenHandler(
        navigator,
        tracker,
      ),
    )

    // ActionManager receives the groups in this order: screens, plain links, tracked links.
    val groups: List<ActionGroup> = listOf(
      ZenteVia(screens),
      LinkLauncher(links),
      AchieveLinkLauncher(achieveLinks),
    )

    return ActionManager(groups)
  }

  /**
   * Returns a NotificationHelper that gets the context and a new coroutine scope running on
   * Dispatchers.Default, created fresh on each call.
   */
  fun createHttpClient(context: Context): NotificationGateway {
    return NotificationHelper(
      context,
      CoroutineScopeHolder().createScope(Dispatchers.Default),
    )
  }

  fun createTracker(analytics: AnalyticsController): Tracker {
    return TrophyTracker(analytics)
  }

  /**
   * Returns a new UserSessionRepository typed as the Clock.
   */
  fun createClock(): Clock {
    return UserSessionRepository()
  }
}
