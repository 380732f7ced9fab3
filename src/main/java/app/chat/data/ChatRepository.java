/*
 * Declares the chat data operations that callers suspend on, covering conversations, messages,
 * attachments and notification settings. It also exposes a shared stream of route destinations
 * that observers collect instead of awaiting.
 */
package app.chat.data;

import android.net.Uri;

import de.lanvivex.chat.api.models.User;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every call except getDestinations takes a Continuation last and returns Object; destinations
 * arrive as an SharedFlow.
 */
public interface ChatRepository {
    /**
     * Takes both participants together with the opening message text.
     */
    Object createConversation(User user, User otherUser, String message, Continuation<? super Unit> continuation);

    SharedFlow<RouteDestination> getDestinations();

    Object loadChats(Continuation<? super Unit> continuation);

    Object markMessageRead(int messageId, Continuation<? super Unit> continuation);

    Object sendAttachment(Uri uri, Continuation<? super Unit> continuation);

    Object sendTextMessage(String text, Continuation<? super Unit> continuation);

    Object setNotificationsEnabled(boolean enabled, Continuation<? super Unit> continuation);
}
