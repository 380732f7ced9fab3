/*
 * Stores a token and the time it was saved in an LruCache under the keys from TokenKeys.
 * fetchToken returns the unwrapped cached token, and invalidate removes both entries.
 */
package token.sync

import android.util.LruCache
import token.keys.TokenKeys

// In-memory cache with timestamp
class CachedTokenStore(
    private val cache: LruCache<String, String> = LruCache(2)
) : TokenStorage, TokenKeys {

    override suspend fun fetchToken(): String? {
        val cachedToken = cache.get(tokenKey)
        return unwrap(cachedToken)
    }

    override fun setToken(token: String) {
        // The timestamp is written first, and the default capacity of two holds both entries, so
        // neither evicts the other.
        saveTimestamp()
        cache.put(tokenKey, token)
    }

    fun saveTimestamp() {
        cache.put(timestampKey, System.currentTimeMillis().toString())
    }

    /**
     * A missing entry gives null, and a stored value that is not a number makes toLong throw.
     */
    override fun getTimestamp(): Long? = cache.get(timestampKey)?.toLong()

    override fun invalidate() {
        cache.remove(tokenKey)
        cache.remove(timestampKey)
    }
}
