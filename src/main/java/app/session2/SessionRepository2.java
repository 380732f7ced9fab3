package app.session2;

import app.services.ChatService2;

import vi1.c_2;

/**
 * Every method returns Object, so callers must cast the result themselves.
 */
public interface SessionRepository2 extends ChatService2 {
    Object clearSession(Setting setting, c_2 continuation);

    Object loadSession(Setting setting, c_2 continuation);

    Object saveSession(Setting setting, Object value, c_2 continuation);
}
