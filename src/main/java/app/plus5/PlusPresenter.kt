/*
 * Presents a Plus-plan screen: on resume it fetches screen configuration in a coroutine and stores
 * the Plus part, while cancelPlan and loadPlanDetails call a source obtained lazily from the entry
 * point. Each action shows progress on the view first, then hides it and shows the plan, updates
 * promotion visibility or shows an error. An error with a non-empty message shows that text;
 * otherwise it shows a generic string resource. A successful cancelPlan reads the stored config,
 * so the onResume coroutine must have assigned it first.
 */
package app.plus5

import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.plus.res.StringRes
import app.source.FlowSource
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.domain.screenconfig.screens.NoCarListing
import de.lanvivex.domain.screenconfig.screens.Plus
import de.lanvivex.domain.screenconfig.screens.Search
import kotlinx.coroutines.withContext
import screenconfig.ScreenConfigFetcher
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class PlusPresenter(
    private val plusPresenterEntryPoint: FlowSource,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : BasePresenter<Any>(), ScreenLifecycle {

    /**
     * Reading this before the onResume coroutine assigns it throws IllegalStateException, because
     * of the notNull delegate.
     */
    private var plusScreenConfig: Plus by Delegates.notNull()

    private val interactorLazy = presenterLazy { ScreenConfigFetcher() }
    /**
     * The source is created on first use, not when the presenter is constructed.
     */
    private val repositoryLazy = lazy { plusPresenterEntryPoint.getSource() }

    /**
     * Null when no view is attached; a view of any other type makes this cast throw.
     */
    private val plusView: PlusView?
        get() = view as PlusView?

    override fun onResume() {
        super.onResume()

        launch {
            plusScreenConfig = interactorLazy.value.fetchScreenConfig().run {
                when (Plus.screenName) {
                    Search.screenName -> Search(searchWithoutCarTitle, searchRequireCar, addCarMethods)
                    NoCarListing.screenName -> NoCarListing(listingWithoutCarTitle, addCarMethods)
                    Plus.screenName -> Plus(ignorePlusPromotion)
                    else -> throw IllegalStateException("No screen config provided")
                }
            } as Plus
        }
    }

    override fun cancelPlan() {
        plusView?.showProgress()
        launch {
            val result = repositoryLazy.value.cancelPlan()
            result.onSuccess {
                // View updates switch to the main dispatcher from the provider, which callers can
                // replace through the constructor.
                withContext(dispatcherProvider.main()) {
                    plusView?.hideProgress()
                    // The config flag decides promotion visibility, so this depends on onResume
                    // having stored a config.
                    plusView?.setPromotionVisible(plusScreenConfig.ignorePlusPromotion)
                }
            }.onFailure { exception ->
                withContext(dispatcherProvider.main()) {
                    plusView?.hideProgress()
                    if (!exception.message.isNullOrEmpty()) {
                        plusView?.showMessage(exception.message!!)
                    } else {
                        plusView?.showMessageRes(StringRes.unknown_error)
                    }
                }
            }
        }
    }

    override fun loadPlanDetails() {
        plusView?.showProgress()
        launch {
            val result = repositoryLazy.value.fetchActivePlan()
            result.onSuccess { plan ->
                withContext(dispatcherProvider.main()) {
                    plusView?.hideProgress()
                    plusView?.showPlan(plan)
                }
            }.onFailure { exception ->
                plusView?.hideProgress()
                if (!exception.message.isNullOrEmpty()) {
                    plusView?.showMessage(exception.message!!)
                } else {
                    plusView?.showMessageRes(StringRes.unknown_error)
                }
            }
        }
    }
}
