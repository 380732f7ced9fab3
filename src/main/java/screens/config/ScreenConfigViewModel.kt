/*
 * Presenter that, when created, fetches the screen config on the IO dispatcher and builds a screen
 * model for a fixed screen key. It then shows the model's title on the main dispatcher. The
 * dispatcher provider can be injected and defaults to DefaultDispatcherProvider. The fetcher is
 * created lazily through scopedLazy on first access, which happens inside the launched block.
 */
package screens.config

import android.os.Bundle
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.screenconfig.screens.NoCarListing
import de.lanvivex.domain.screenconfig.screens.Plus
import de.lanvivex.domain.screenconfig.screens.Search
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import screenconfig.ScreenConfigFetcher

class ScreenConfigViewModel(private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()) :
    BasePresenter<ScreenConfigView>(), ScreenLifecycle {

    private val useCase by scopedLazy { ScreenConfigFetcher() }

    override fun onCreated(args: Bundle?) {
        // Calls BasePresenter's onCreated explicitly through the qualified super before launching
        // the work.
        super<BasePresenter>.onCreated(args)
        launchOn(dispatcherProvider.io()) {
            // Resolves the config for the no-car listing screen
            val screenKey = NoCarListing.getClassName()
            val config = useCase.fetchScreenConfig()
            // The first branch whose class name equals screenKey wins; with the key fixed to
            // NoCarListing, the Search branch is taken only if both class names are equal.
            val screen = when (screenKey) {
                Search.getClassName() -> Search(
                    title = config.searchWithoutCarTitle,
                    isAddingCarBeforeSearchEnabled = config.searchRequireCar,
                    addCarMethods = config.addCarMethods
                ) as NoCarListing
                // Search and NoCarListing both take addCarMethods from the config, but each reads
                // a different title field.
                NoCarListing.getClassName() -> NoCarListing(
                    title = config.listingWithoutCarTitle,
                    addCarMethods = config.addCarMethods
                )
                Plus.getClassName() -> Plus(ignorePlusPromotion = config.ignorePlusPromotion) as NoCarListing
                else -> throw IllegalStateException("No screen config provided")
            }
            // The title may be null, in which case nothing is shown.
            val title = screen.title
            // The view is touched only on the main dispatcher, and getView() returning null skips
            // the call.
            withContext(dispatcherProvider.main()) {
                title?.let { getView()?.showTitle(it) }
            }
        }
    }
}
