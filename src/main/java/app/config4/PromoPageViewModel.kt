/*
 * Drives the promo page. It starts in a loading state with an empty model and fetches the page on
 * the IO dispatcher each time the screen resumes. It maps each event to navigation without
 * touching state. A success or a failure both clear isLoading. A success without data keeps
 * whatever model the state already held.
 */
package app.config4

import androidx.lifecycle.SavedStateHandle
import app.banner.BlackFridayPromoRepository
import app.banners.R
import dispatchers.DispatcherProvider
import app.navigation8.Destination
import app.navigation8.DestinationNavigator
import resources.StringResourceAccessor
import io.StateViewModel
import de.lanvivex.domain.banners.data.promopage.PromoPageDomainModel
import promo.PromoTracker

class PromoPageViewModel(
    private val interactor: BlackFridayPromoRepository,
    private val navigator: DestinationNavigator,
    resourceAccessor: StringResourceAccessor,
    tracker: PromoTracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<PromoPageState, PromoPageEvent>(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * Built once when the view model is created, so the title string is resolved then and
     * createInitialState hands back the same instance on every call.
     */
    private val initialState = PromoPageState(
        screenTitle = resourceAccessor.getString(R.string.title_black_friday),
        isLoading = true,
        model = PromoPageDomainModel("", null, null, "")
    )

    override fun createInitialState(): PromoPageState = initialState

    override fun onResume() {
        super.onResume()

        launchWithErrorLogging(dispatchers.io()) {
            interactor.fetchPromoPage().onSuccess {
                // A response without data keeps the previous model, as a failure does.
                updateState { copy(isLoading = false, model = it ?: model) }
            }.onFailure {
                // The last model is kept, so a page loaded on an earlier resume stays shown after
                // a failed refresh.
                updateState { copy(isLoading = false) }
            }
        }
    }

    fun onEvent(event: PromoPageEvent) {
        when (event) {
            is PromoPageEvent.LinkClick -> {
                navigator.navigate(Destination.Deeplink(event.link))
            }

            PromoPageEvent.PressBack -> {
                navigator.navigate(Destination.Back)
            }

            is PromoPageEvent.TermsAndConditionsClick -> {
                navigator.navigate(Destination.TermsAndConditions(event.title, event.id))
            }
        }
    }
}
