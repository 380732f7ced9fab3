package token.sync

import app.checkout.BraintreeTokenRepository
import de.lanvivex.core.ApiRequestFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TokenManager(
    core: ApiRequestFactory,
    // Internal strategies for multi-layered storage
    private val strategies: List<TokenStorage> = listOf(
        CachedTokenStore(), // Level 1: In-memory cache
        TokenRepository(BraintreeTokenRepository(core)) // Level 2: Token repository
    )
) {
    /**
     * Shared by every TokenManager instance, so there is at most one fetch in flight process-wide,
     * even across different strategy lists.
     */
    companion object {
        @Volatile
        // Keeps track of the active token request.
        private var pendingToken: CompletableDeferred<String?>? = null

        // Mutex to prevent multiple threads from attempting to refresh the token simultaneously.
        private val mutex = Mutex()
    }

    /**
     * Returns a valid token using a "Check-then-Lock" strategy.
     * 1. Fast Path: Returns the token of the first storage if available.
     * 2. Join Path: If a request is already in-flight, joins it.
     * 3. Slow Path: Fetches a new token under a mutex lock.
     */
    suspend fun getToken(): String? {
        // 1. Fast Path: Try to get the token from the first storage layer.
        strategies.first().fetchToken()?.let {
            // This check uses only the first layer and runs without the lock.
            return it
        }
        // 2. Join Path: If a request is already in-flight, join it instead of starting a new one.
        pendingToken?.let { deferred ->
            return deferred.await()
        }
        // 3. Slow Path: If no token is found and no request is in-flight,
        // acquire a lock to safely start a new request.
        mutex.withLock {
            // --- Double-Checked Locking ---
            // Check again. Another thread might have started the request while we were
            // waiting for the lock.
            pendingToken?.let { return it.await() }

            // Published before fetching, so callers on the join path await this result instead of
            // queueing on the mutex.
            val deferred = CompletableDeferred<String?>()
            pendingToken = deferred
            try {
                // Start the actual fetch and sync process.
                val result = fetchAndSync()
                deferred.complete(result)  // Signal all waiting coroutines that the task is done.
                return result
            } catch (e: Exception) {
                // Coroutines awaiting the deferred get this same exception.
                deferred.completeExceptionally(e)
                throw e
            } finally {
                // Clean up: The request is finished, so we can clear the pending reference.
                pendingToken = null
            }
        }
    }

    /**
     * This reads the first layer again, so a token stored by the previous lock holder is found
     * without a remote fetch.
     */
    private suspend fun fetchAndSync(): String? {
        var validToken: String? = null
        var sourceStrategy: TokenStorage? = null

        for (strategy in strategies) {
            // Layers are tried in list order. Once one returns a token, the later layers are
            // skipped.
            if (validToken == null) {
                // Extract unwrapped string or null for the current strategy
                val token = strategy.fetchToken()
                if (token != null) {
                    validToken = token
                    sourceStrategy = strategy
                }
            }
        }
        // When no layer has a token, nothing is written. The next call fetches again.
        val finalToken = validToken ?: return null
        // Sync all strategies except the one that provided the token
        strategies.forEach { strategy ->
            if (strategy != sourceStrategy) {
                // For example, with an empty cache and the repository returning "t", the cache
                // stores "t" with a fresh timestamp, and the next call takes the fast path.
                strategy.setToken(finalToken)
            }
        }
        return finalToken
    }
}
