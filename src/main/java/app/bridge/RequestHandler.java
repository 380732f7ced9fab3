package app.bridge;

import java.util.Map;

import app.coroutines.Continuation;

/**
 * Контракт обработчика запроса.
 */
public interface RequestHandler {
    /**
     * The continuation is passed through with the action and params; the result is an untyped
     * Object.
     */
    Object handle(String action, Map params, Continuation continuation);
}
