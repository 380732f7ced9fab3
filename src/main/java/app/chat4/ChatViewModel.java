/*
 * Exposes the chat state, plus a continuation-taking call that emits the initial state.
 */
package app.chat4;

import app.flow3.o0_2;

import app.chat.ChatRepository;

public interface ChatViewModel extends ChatRepository {
    o0_2 getState();

    Object emitInitialState(final vi1.c_2 continuation);
}
