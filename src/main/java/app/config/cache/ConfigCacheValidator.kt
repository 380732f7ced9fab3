package app.config.cache

import settings.config.CacheConfiguration
import settings.config.UserConfiguration

class ConfigCacheValidator(
    private val cacheConfiguration: CacheConfiguration
) {
    fun isUpToDate(
        fetchedUserConfiguration: UserConfiguration,
        currentUserConfiguration: UserConfiguration,
        fetchedAt: Long,
    ): Boolean {
        // Checks run in order and the first match returns false, so validation rules run only when
        // every earlier check passes.
        return when {
            cacheConfiguration.isInvalidated() -> false
            isExpired(fetchedAt) -> false
            // Any difference between the fetched and current configuration makes the cache stale.
            isNotNew(fetchedUserConfiguration, currentUserConfiguration) -> false
            else -> cacheConfiguration.validationRules.none { it.isNotValid() }
        }
    }

    private fun isExpired(fetchedAt: Long): Boolean {
        // Times are in milliseconds, e.g. fetched at 1000 with a 500 expiry counts as expired
        // after 1500.
        return cacheConfiguration.getExpirationTime() + fetchedAt < System.currentTimeMillis()
    }

    private fun isNotNew(
        fetchedUserConfiguration: UserConfiguration,
        currentUserConfiguration: UserConfiguration,
    ): Boolean {
        return fetchedUserConfiguration != currentUserConfiguration
    }
}
