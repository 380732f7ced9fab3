package chat

import kotlinx.coroutines.CompletableDeferred

/**
 * Each event is one operation handled in order by ChatMessagesStore.
 */
internal sealed class ChatEvent {
    // Completed once the store has handled this event
    open val channel = CompletableDeferred<Boolean>()
}
