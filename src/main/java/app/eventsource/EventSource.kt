package app.eventsource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's stream of data that arrives from outside a screen (the app-open response among them),
 * for whoever listens: the A/B test provider and the analytics manager read the JSON objects. The
 * latest item is replayed to a listener that starts late.
 */
object EventSource {
    private val events = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)

    fun events(): Flow<Any> = events.asSharedFlow()

    fun send(event: Any) {
        events.tryEmit(event)
    }
}
