package api.strategy

import de.lanvivex.core.models.api.response.DefaultResponse

interface ResponseStrategy {

    // Does nothing unless a strategy overrides it.
    suspend fun execute(response: DefaultResponse) {
    }

    /**
     * There is content only when a body is present and no exception is recorded.
     */
    fun isNotEmpty(response: DefaultResponse): Boolean {
        return response.response != null && response.exception == null
    }
}
