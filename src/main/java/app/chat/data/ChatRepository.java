package app.chat.data;

import android.net.Uri;

import de.lanvivex.chat.api.models.User;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.coroutines.Continuation;

/**
 * Every call except getDestinations takes a Continuation last and returns Object; destinations
 * arrive as an SharedFlow.
 */
public interface ChatRepository {
    Object createConversation(User user, User otherUser, String message, Continuation continuation);

    SharedFlow getDestinations();

    Object loadChats(Continuation continuation);

    Object markMessageRead(int messageId, Continuation continuation);

    Object sendAttachment(Uri uri, Continuation continuation);

    Object sendTextMessage(String text, Continuation continuation);

    Object setNotificationsEnabled(boolean enabled, Continuation continuation);
}
