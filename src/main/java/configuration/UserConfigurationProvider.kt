package configuration

import settings.config.UserConfiguration

/** Gives the user's current configuration (language and version) when translations are fetched. */
fun interface UserConfigurationProvider {
    fun get(): UserConfiguration
}
