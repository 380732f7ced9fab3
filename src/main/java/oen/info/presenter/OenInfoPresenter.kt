/*
 * Loads the Oen items for an item id, shows them, and sends analytics for errors and item clicks.
 * loadOenItems shows loading first, then fetches through a lazily created source inside launch. It
 * moves to the injected provider's main dispatcher before any further view calls. There it hides
 * loading and either shows the items or, on failure, sends the error event and shows an error
 * state.
 */
package oen.info.presenter

import app.analytics.oen.OenClickEvent
import app.analytics7.TrackingEvent
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.oen.OenInfoFetcher
import app.oen.OenInfoSource
import app.survey.CouponEvent
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.domain.product.aditional.info.oen.data.OenItemUI
import kotlinx.coroutines.withContext

class OenInfoPresenter(
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : BasePresenter<OenInfoView>(), ScreenLifecycle {


    private val interactorLazy = presenterLazy<OenInfoFetcher> { OenInfoSource() }

    private fun getInteractor(): OenInfoFetcher {
        return interactorLazy.value
    }


    fun loadOenItems(itemId: Long) {
        view?.showLoading()
        launch {
            val oenItems = getInteractor().fetchOenInfo(itemId)

            withContext(dispatcherProvider.main()) {
                view?.hideLoading()
                // isSuccess and isFailure exclude each other, so exactly one branch runs, and
                // getOrThrow cannot throw inside this one.
                if (oenItems.isSuccess) {
                    view?.showItems(oenItems.getOrThrow().oenItems)
                }

                if (oenItems.isFailure) {
                    showErrorPopup()
                    view?.showError()
                }
            }
        }
    }

    fun showItemDetails(item: OenItemUI) {
        view?.showItemDetails(item)
    }

    /**
     * Despite its name, this shows no popup; it only sends an OEN coupon event built from a
     * TrackingEvent with no builder fields set.
     */
    private fun showErrorPopup() {
        CouponEvent(
            CouponEvent.CouponEventType.OEN,
            TrackingEvent.Builder().build(),
        ).let { event ->
            analytics.send(event)
        }
    }

    fun trackItemSelected(item: OenItemUI, itemId: Long) {
        OenClickEvent(item.title, itemId)
            .let { event ->
                analytics.send(event)
            }
    }
}
