/*
 * Backs the bonus balance dialog: one lazily built StateImpl holds the flows the view reads
 * through ViewState, and onStart fills them from BonusInteractor. On start the dialog is marked as
 * shown, the balance is fetched on the IO dispatcher, and the results are written on the main
 * dispatcher. Click handlers record a tracking event and then ask the Navigator to move; the view
 * collects the navigator's destinations flow.
 */
package de.lanvivex.profile.dialog.bonusbalance

import bonusbalancetracking.BonusBalanceTracking
import androidx.lifecycle.SavedStateHandle
import bonus.BonusInteractor
import dispatchers.DispatcherProvider
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import app.navigation4.NavigationAction
import app.navigation4.Navigator
import bonusbalanceresources.BonusBalanceResources

/** ViewModel of the bonus balance dialog. */
class BonusBalanceViewModel(
    dispatcherProvider: DispatcherProvider,
    private val tracker: BonusBalanceTracking,
    private val navigator: Navigator,
    private val bonusInteractor: BonusInteractor,
    private val resources: BonusBalanceResources,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    interface ViewState {
        val destinations: SharedFlow<NavigationAction>
        val balanceText: StateFlow<String>
        val bonusInfo: StateFlow<String>
        val daysLeftText: StateFlow<Int>
        val daysLeft: StateFlow<Int?>
    }

    /**
     * This must stay declared before state, because state reads stateLazy.value while the object
     * is being constructed. If the two are swapped, the initializer would meet a delegate that is
     * not yet set.
     */
    private val stateLazy = lazy { createStateImpl() }
    val state: ViewState = getStateImpl()

    private fun createStateImpl(): StateImpl = StateImpl()
    private fun getStateImpl(): StateImpl = stateLazy.value

    /**
     * Mutable flows sit behind the read-only ViewState. Both texts start empty and daysLeft starts
     * null until onStart delivers a balance.
     */
    private inner class StateImpl : ViewState {
        override val destinations = navigator.destinations
        override val bonusInfo = MutableStateFlow("")
        override val balanceText = MutableStateFlow("")
        override val daysLeftText = MutableStateFlow(resources.daysLeftTextRes())
        override val daysLeft = MutableStateFlow<Int?>(null)
    }

    fun openBonusInfo() {
        tracker.trackBonusInfoClick()
        navigator.navigate("de.lanvivex.profile.fragment.bonus.BonusInfoFragment")
    }

    fun goBack() {
        tracker.trackBackClick()
        navigator.navigateBack()
    }

    override fun onStart() {
        super.onStart()
        launchWithErrorLogging(dispatchers.io()) {
            // The dialog is marked as shown before the fetch, so the mark is already made even if
            // fetchBalance later throws.
            bonusInteractor.setBalanceDialogShown()
            // Fetch balance UI model
            val ui = bonusInteractor.fetchBalance()
            withContext(dispatchers.main()) {
                // Update state with values
                getStateImpl().balanceText.value = ui.price.formatted
                getStateImpl().bonusInfo.value = ui.info.orEmpty()
                // With no expiration the days flows keep their current values; with, say, 5 days,
                // daysLeft becomes 5.
                ui.daysUntilExpiration?.let { days ->
                    getStateImpl().daysLeftText.value = resources.daysLeftTextRes()
                    getStateImpl().daysLeft.value = days
                }
            }
        }
    }
}
