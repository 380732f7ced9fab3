/*
 * Suspending message store: each method takes a Continuation and returns Object, which is either
 * the result or the coroutine-suspended marker, following the Kotlin suspend-function calling
 * convention from Java.
 */
package chat.storage;

import de.lanvivex.chat.api.models.User;
import de.lanvivex.chat.api.models.message.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChatDataSource {

    Object loadChatHistory(long chatSessionId, Continuation continuation);

    Object reassignToUser(User user, Continuation<? super Unit> continuation);

    Object findById(long messageId, Continuation<? super Message> continuation);

    Object saveMessage(Message message, Continuation continuation);

    Object unreadCount(Continuation<? super Integer> continuation);

    Object deleteMessage(long messageId, Continuation continuation);

    Object getAll(Continuation<? super List<? extends Message>> continuation);
}
