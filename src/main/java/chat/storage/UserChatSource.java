package chat.storage;

import de.lanvivex.chat.api.models.User;

import kotlin.coroutines.Continuation;

/**
 * User lookup and update, each taking a continuation.
 */
public interface UserChatSource {

    Object findUser(long userId, Continuation continuation);

    Object updateUser(User user, Continuation continuation);
}
