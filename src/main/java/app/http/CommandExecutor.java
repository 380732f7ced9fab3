/*
 * Contract for running an HTTP request with a two-argument block as a suspendable call.
 */
package app.http;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public interface CommandExecutor {
    Object execute(HttpRequest request, Function2 block, Continuation continuation);
}
