package app.session2;

import app.services.ChatService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads, writes and removes typed settings; a read gives the setting's default when nothing is stored.
 */
public interface SessionRepository2 extends ChatService {
    <T> Object get(Setting<T> setting, Continuation<? super T> continuation);

    Object remove(Setting<?> setting, Continuation<? super Unit> continuation);

    <T> Object set(Setting<T> setting, T value, Continuation<? super Unit> continuation);
}
