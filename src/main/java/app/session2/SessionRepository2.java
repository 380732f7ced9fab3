package app.session2;

import app.services.ChatService;

import kotlin.coroutines.Continuation;

/**
 * Every method returns Object, so callers must cast the result themselves.
 */
public interface SessionRepository2 extends ChatService {
    Object clearSession(Setting setting, Continuation continuation);

    Object loadSession(Setting setting, Continuation continuation);

    Object saveSession(Setting setting, Object value, Continuation continuation);
}
