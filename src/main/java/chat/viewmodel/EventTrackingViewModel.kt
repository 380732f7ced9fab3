/*
 * A view model that adds nothing to BaseViewModel except exposing the injected EventTracker as a
 * public property.
 */
package chat.viewmodel

import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import app.tracking.EventTracker
import io.BaseViewModel

class EventTrackingViewModel(
    dispatcherProvider: DispatcherProvider,
    val eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, eventTracker, savedStateHandle)
