/*
 * Fills a freshly created chat store with three text messages and checks the unread count that the
 * chat helper reads back through the same context. The expected 1 is the agent's Delivered
 * message. The client's own sent message and the agent's Read message are the two the count is
 * expected to leave out.
 */
package app.chat4

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.storage.ChatDatabaseFactory
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.message.IncomingMessage
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat's unread badge: messages kept in the chat's local store, counted as the support screen asks. */
@RunWith(RobolectricTestRunner::class)
class ChatUnreadCountTest {

    @Test
    fun onlyUnreadMessagesOfOthersCount() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The client's own message further down is marked Sent and Delivered, so the test expects
        // it not to count even though it is not Read.
        val client = User(2, "anna", "Anna", "Berg", "anna@example.org", User.Type.Client, "c-2")
        val agent = User(7, "tom", "Tom", "Kraus", null, User.Type.Support, "a-7")
        val sent = OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.Sent)
        val received = IncomingMessage.Type(IncomingMessage.IncomingStatus.New)
        // use closes this store before the count is taken, and getMessageCount gets only the
        // context, so it has to find these messages through the store on that context.
        ChatDatabaseFactory(context).createDatabase().use { store ->
            store.message.saveMessage(Message.TextMessage("Hallo", 1, client, 1000, 1000, sent, MessageImpressionStatus.Delivered))
            // Read is the only difference from the next agent message, so it is what keeps this
            // one out of the expected count.
            store.message.saveMessage(Message.TextMessage("Guten Tag", 2, agent, 2000, 2000, received, MessageImpressionStatus.Read))
            store.message.saveMessage(Message.TextMessage("Wie kann ich helfen?", 3, agent, 3000, 3000, received, MessageImpressionStatus.Delivered))
        }

        assertEquals(1, DaldarioBeldaZa.getMessageCount(context))
    }
}
