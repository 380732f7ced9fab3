/*
 * Adds to BaseViewModel a single State held in a MutableStateFlow and a stream of Event values
 * sent through a channel. The state flow is built on first access of state or viewState, which
 * calls createInitialState. Events are built and sent in viewModelScope coroutines and read
 * through eventFlow.
 */
package io

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class StateViewModel<State, Event>
constructor(
    dispatcherProvider: DispatcherProvider,
    tracker: LifecycleListener,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * Building lazily delays createInitialState until first use, so subclass properties it reads
     * have already been initialized by then.
     */
    private val stateLazy by lazy(::createStateFlow)
    private val viewStateLazy by lazy(::createViewStateFlow)
    /**
     * A Channel() with default capacity is a rendezvous channel, so each send suspends until a
     * collector takes the event.
     */
    private val eventChannel = Channel<Event>()

    abstract fun createInitialState(): State

    private fun createStateFlow() = MutableStateFlow(
        value = createInitialState()
    )

    private fun createViewStateFlow() = state.asStateFlow()

    /**
     * Builds the event inside a coroutine in viewModelScope and sends it to the event channel.
     */
    fun emitEvent(builder: () -> Event) {
        // The builder runs inside the coroutine, not at call time. With no collector, the
        // coroutine stays suspended until collection starts or the scope is cancelled.
        viewModelScope.launch { eventChannel.send(builder()) }
    }

    val viewState: StateFlow<State> get() = viewStateLazy

    /**
     * Because of receiveAsFlow, when several collectors are active each event goes to only one of
     * them.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The same flow that viewState exposes read-only; subclasses write it here or through
     * updateState.
     */
    val state: MutableStateFlow<State> get() = stateLazy

    /**
     * Atomically replaces the current state with the reduced one.
     */
    fun updateState(reduce: State.() -> State) =
        state.update { state -> state.reduce() }
}
