/*
 * Chat service that adds a suspending provide call, which takes a coroutine continuation and
 * returns an untyped result.
 */
package app.scoping;

import app.services.ChatService;

import kotlin.coroutines.Continuation;

public interface ScopedProvider extends ChatService {

    Object provide(Continuation continuation);
}
