package app.scoping;

import app.services.ChatService2;

import kotlin.coroutines.Continuation;

public interface ScopedProvider extends ChatService2 {

    /**
     * Kotlin suspend shape: the result may arrive through the continuation.
     */
    Object provide(Continuation continuation);
}
