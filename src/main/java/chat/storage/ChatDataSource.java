package chat.storage;

import de.lanvivex.chat.api.models.User;
import de.lanvivex.chat.api.models.message.Message;

import kotlin.coroutines.Continuation;

/**
 * Storage for chat messages and users. Every operation takes a continuation and returns an Object
 * result.
 */
public interface ChatDataSource {

    Object loadChatHistory(long chatSessionId, Continuation continuation);

    Object saveUser(User user, Continuation continuation);

    Object findMessage(long messageId, Continuation continuation);

    Object saveMessage(Message message, Continuation continuation);

    Object clearAll(Continuation continuation);

    Object deleteMessage(long messageId, Continuation continuation);

    Object getAll(Continuation continuation);
}
