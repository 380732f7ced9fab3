/*
 * On creation, fetches a screen config on the IO dispatcher, builds the screen model for the
 * requested key, and passes its title to the attached StringListener on the main dispatcher.
 * Selecting a car only logs an analytics event.
 */
package app.events

import android.os.Bundle
import app.analytics.car3.CarAddedFromModalEvent
import app.car.resources.toCarSelection
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.screenconfig.screens.NoCarListing
import de.lanvivex.domain.screenconfig.screens.Plus
import de.lanvivex.domain.screenconfig.screens.Search
import kotlinx.coroutines.withContext
import screenconfig.ScreenConfigFetcher

class ConfigViewModel(
  private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<StringListener>(), ScreenLifecycle {

  private val store by lazyField {
    ScreenConfigFetcher()
  }

  override fun onCreated(args: Bundle?) {

    super.onCreated(args)

    // The fetch runs on the IO dispatcher; the view is touched only after switching to main in
    // withContext.
    launch(dispatcherProvider.io()) {
      // The search screen's key is requested, so only the Search branch builds a config
      val screenKey = Search.screenKey()
      val screenConfig = store.fetchScreenConfig()
      // An unmatched key throws IllegalStateException inside the coroutine instead of producing a
      // screen.
      val screen = when (screenKey) {
        Search.screenKey() -> Search(screenConfig.searchWithoutCarTitle, screenConfig.searchRequireCar, screenConfig.addCarMethods)
        NoCarListing.screenKey() -> NoCarListing(screenConfig.listingWithoutCarTitle, screenConfig.addCarMethods) as Search
        Plus.screenKey() -> Plus(screenConfig.ignorePlusPromotion) as Search
        else -> throw IllegalStateException("No screen config provided")
      }
      val title = screen.title
      withContext(dispatcherProvider.main()) {
        // A null title sends nothing, and the safe call skips delivery when getView() returns
        // null.
        if (title != null) {
          (getView() as StringListener?)?.onMessage(title)
        }
      }
    }
  }

  /**
   * Converts the car to a selection for the analytics event; no view or presenter state changes.
   */
  fun onCarSelected(car: UserCarUI) {
    val selection = car.toCarSelection()

    getAnalytics().logEvent(CarAddedFromModalEvent(selection))
  }
}
