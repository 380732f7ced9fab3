package app.chat4

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.services.ServiceRegistry
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage
import de.lanvivex.support.service.DaldarioChatConfig
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.chat.ChatServer

/**
 * The support chat's send path over the chat server stand-in: the chat repository joins the chat through the
 * registered CometD client, the agent's join shows, and a visitor's text goes Sending -> Sent and stands in the
 * server's transcript, and the car data's notice, sent as the chat opens, reaches the chat. Fails with
 * CometClient.sendTextMessage's copy of the text the server took not marked Sent (the text then stays Sending), and when the chat server refuses that notice for
 * want of the chat's keys, which the client can't have yet (the notice is missing; a refusal that comes after the agent's
 * join clears the client's keys, and the text stays Sending).
 */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {

    @Test
    fun visitorTextIsSentAndAgentJoins() = runBlocking {
        val base = ChatServer.start()
        System.setProperty("lanvivex.chat.url", base + "2")
        System.setProperty("lanvivex.chat.cometd.url", base + "cometd")
        initializeServicesIfNeeded(ApplicationProvider.getApplicationContext<Context>())
        val client = ServiceRegistry.getService(NetworkClient::class)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val user = User(42, "anna", "Anna", "Berg", "anna@example.org", User.Type.Client, "c-42")
        val config = DaldarioChatConfig(user, mapOf("ud_customer_id" to "42"), "Support chat", "de", "DE",
            base + "cometd", "/service/chatV2/android-support").toSessionConfig()
        val repo = DaldarioChatRepository(DaldarioBeldaZa(client), client, scope) { config }
        val messages = Collections.synchronizedList(mutableListOf<Message>())
        val events = Collections.synchronizedList(mutableListOf<Event>())
        scope.launch { repo.getMessages().collect { messages += it } }
        scope.launch { repo.getEvents().collect { events += it } }

        withTimeout(30_000) { repo.connect() }
        withTimeout(30_000) {
            repo.sendOutgoingMessage(Message.TextMessage("Hallo, ich brauche Hilfe", 0, user, 1000, 1000,
                OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.Sending), MessageImpressionStatus.Delivered))
        }
        // The visitor's own message (the agent's reply to it may have come in too).
        val statuses = { synchronized(messages) { messages.toList() }.map { (it as? Message.Replacement<*>)?.message ?: it }.filter { it.isSentByUser }.map { it.type } }
        withTimeout(10_000) { while (events.none { it is Event.Support.Joined } || statuses().size < 2) delay(100) }
        scope.cancel()

        assertEquals(listOf(OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.Sending),
            OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.Sent)), statuses())
        assertTrue(events.filterIsInstance<Event.Support.Joined>().any { it.user.type == User.Type.Support })
        assertTrue(ChatServer.chats.all.single().transcript.any { it.type == "Message" && it.text == "Hallo, ich brauche Hilfe" })
        assertEquals(1, ChatServer.chats.all.single().notices.size)
    }
}
