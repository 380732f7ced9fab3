package app.bridge

/**
 * Контракт обработчика запроса.
 */
interface RequestHandler {
    /**
     * Sends the action with its params; the result tells whether it succeeded.
     */
    suspend fun handle(action: String, params: Map<String, String>): Result<Boolean>
}
