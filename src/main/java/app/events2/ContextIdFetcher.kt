/*
 * Fetches an identifier through IdProvider and falls back to the string "0" whenever no usable id
 * is available.
 */
package app.events2

import android.content.Context
import identity.IdProvider

internal class ContextIdFetcher(
    private val context: Context
) {

    /**
     * Returns "0" when getInfo throws, when isLimited is true, or when getId gives null; otherwise
     * returns the id itself.
     */
    suspend fun fetchId(): String {
        return runCatching { IdProvider.getInfo(context) }
            .map { client ->
                when (client.isLimited()) {
                    false -> client.getId() ?: "0"
                    true -> "0"
                }
            }.getOrDefault("0")
    }

}
