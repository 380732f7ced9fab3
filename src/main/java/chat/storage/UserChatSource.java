/*
 * Suspending user lookup by numeric id and user save, each completing through its continuation.
 */
package chat.storage;

import de.lanvivex.chat.api.models.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserChatSource {

    Object findById(long userId, Continuation<? super User> continuation);

    Object save(User user, Continuation<? super Unit> continuation);
}
