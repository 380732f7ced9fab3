/*
 * Holds the RRP info screen's state as one StateSource. Its StateFlow starts with the value from
 * resourcesProvider.provide() and is never updated in this class. The fragment binds stateSource
 * to its layout.
 */
package de.lanvivex.aboutpage.fragment.info.rrp

import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notifications.analytics.DismissTrackingEvents
import io.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resources.ResourcesProvider

@HiltViewModel
class RRPInfoViewModel @Inject constructor(
    private val analyticsTracker: DismissTrackingEvents,
    private val resourcesProvider: ResourcesProvider,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, analyticsTracker, savedStateHandle) {
    /**
     * Created on first access in init; createStateSource returns this same instance on every call.
     */
    private val stateSourceImpl by lazy { StateSourceImpl() }

    val stateSource: StateSource

    init {
        stateSource = createStateSource()
    }

    fun createStateSource(): StateSourceImpl {
        return stateSourceImpl
    }

    interface StateSource {
        val stateFlow: StateFlow<*>
    }

    inner class StateSourceImpl : StateSource {
        /**
         * The initial value is read once, when StateSourceImpl is constructed.
         */
        override val stateFlow = MutableStateFlow(resourcesProvider.provide())
    }
}
