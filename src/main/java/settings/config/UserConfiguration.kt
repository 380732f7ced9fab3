/*
 * Pairs a language with a version; data class equality compares both.
 */
package settings.config

data class UserConfiguration(
    val language: Language,
    val version: Version
)
