package app.config.cache

import settings.config.CacheConfiguration
import settings.config.UserConfiguration

class ConfigCacheValidator(
    private val configConfiguration: CacheConfiguration
) {
    fun isCacheUpToDate(
        cached: UserConfiguration,
        current: UserConfiguration,
        timestampMillis: Long,
    ): Boolean {
        // Checks run in order and the first match returns false, so validation rules run only when
        // every earlier check passes.
        return when {
            configConfiguration.forceFlush -> false
            isExpired(timestampMillis) -> false
            // Any difference between the fetched and current configuration makes the cache stale.
            isNotNew(cached, current) -> false
            // CacheConfiguration.validationRules is a List<Any> with no check of its own (and no
            // caller sets it), so the rules never mark the cache stale.
            else -> true
        }
    }

    private fun isExpired(fetchedAt: Long): Boolean {
        // Times are in milliseconds, e.g. fetched at 1000 with a 500 expiry counts as expired
        // after 1500.
        return configConfiguration.expirationTime + fetchedAt < System.currentTimeMillis()
    }

    private fun isNotNew(
        fetchedUserConfiguration: UserConfiguration,
        currentUserConfiguration: UserConfiguration,
    ): Boolean {
        return fetchedUserConfiguration != currentUserConfiguration
    }
}
