package de.lanvivex.domain.translations.data.result

/**
 * Keys to localize strings.
 * Local - key string used locally
 * Backend - key string returned from the backend
 *
 */
data class TranslatableStringKeys(
        val localKey: String,
        val backendKey: String
)
