/*
 * Exposes a read-only screen state of title, bonus value and text, filled once in onCreate from
 * saved-state entries, and turns two user actions into tracking plus navigation. A private inner
 * object implements the public State interface, so the view reads StateFlows while the view model
 * writes through MutableStateFlows. Its destinations are the navigator's own flow. Each click
 * records its tracking event before navigating.
 */
package de.lanvivex.profile.dialog.bonusinfo

import androidx.lifecycle.SavedStateHandle
import io.BaseViewModel
import de.lanvivex.domain.product.data.model.BonusInfoUi
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.navigation4.Navigator
import bonusinfotracking.BonusInfoTracking
import kotlinx.coroutines.flow.SharedFlow

internal class BonusInfoViewModel(
    dispatcherProvider: DispatcherProvider,
    private val tracker: BonusInfoTracking,
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(
    dispatcherProvider,
    tracker,
    savedStateHandle
) {

    private val bonusInfo: BonusInfoUi? by savedStringProperty("BONUS_INFO")
    private val bonusValue: String? by savedStringProperty("BONUS_VALUE")
    private val stateImpl by lazy { BonusInfoStateImpl() }
    /**
     * Reading stateImpl here forces the lazy holder during construction, so one object backs both
     * state and stateImpl.
     */
    val state: State = stateImpl

    fun onBonusInfoClicked() {
        tracker.trackBonusInfoClicked()
        navigator.navigate(
            "de.lanvivex.profile.fragment.bonus.BonusInfoFragment"
        )
    }

    fun onBackClicked() {
        tracker.trackBackClicked()
        navigator.navigateBack()
    }

    override fun onCreate() {
        super.onCreate()
        // A null saved entry becomes an empty string, matching each flow's initial value, so
        // missing data leaves the field blank.
        stateImpl.title.value = bonusInfo?.title.orEmpty()
        stateImpl.bonus.value = bonusValue.orEmpty()
        stateImpl.text.value = bonusInfo?.text.orEmpty()
    }

    interface State {
        val destinations: SharedFlow<*>
        val title: StateFlow<String>
        val text: StateFlow<String>
        val bonus: StateFlow<String>
    }

    private inner class BonusInfoStateImpl : State {
        override val destinations = navigator.destinations
        override val title = MutableStateFlow("")
        override val bonus = MutableStateFlow("")
        override val text = MutableStateFlow("")
    }
}
