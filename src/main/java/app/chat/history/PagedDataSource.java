/*
 * Adds to ChatService a page fetch in the Kotlin suspend convention: an int page, a Continuation
 * and an Object result.
 */
package app.chat.history;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.services.ChatService;

import kotlin.coroutines.Continuation;

public interface PagedDataSource extends ChatService {
   @Nullable
   Object fetchPage(int page, @NotNull Continuation continuation);
}
