/*
 * Turns each ChatRepository call into a RouteDestination and emits it on one shared flow, so
 * collectors of getDestinations receive navigation targets rather than chat side effects. Each
 * method builds its destination from its argument and suspends on emit. The flow has no replay, so
 * only collectors subscribed at emit time see an event.
 */
package app.chat.data

import android.net.Uri
import de.lanvivex.chat.api.models.User
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class DeeplinkEventEmitter : ChatRepository {
    /**
     * One slot of extra buffer lets an emit return while a subscriber is still busy with the
     * previous event; a further event then suspends the caller until there is room.
     */
    private val events = MutableSharedFlow<RouteDestination>(extraBufferCapacity = 1)

    override fun getDestinations(): SharedFlow<RouteDestination> = events

    override suspend fun loadChats() {
        events.emit(RouteDestination.EmptyDestination())
    }

    override suspend fun sendTextMessage(text: String) {
        events.emit(RouteDestination.DeeplinkActivityDestination(RouteDestination.DeeplinkActivityDestination.Arguments(text)))
    }

    override suspend fun markMessageRead(id: Int) {
        // The message id becomes the InfoPage page number.
        events.emit(RouteDestination.InfoPageDestination(RouteDestination.InfoPageDestination.Arguments(id)))
    }

    override suspend fun sendAttachment(uri: Uri) {
        events.emit(RouteDestination.ImageViewerDestination(uri.toString()))
    }

    override suspend fun createConversation(
        user: User,
        supportUser: User?,
        chatId: String,
    ) {
        events.emit(RouteDestination.ChatEndDestination(RouteDestination.ChatEndDestination.Arguments(user, supportUser, chatId)))
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        // The enabled flag is passed on as shouldOpenGuestInfoForm.
        events.emit(RouteDestination.SupportDestination(RouteDestination.SupportDestination.Arguments(enabled)))
    }
}
