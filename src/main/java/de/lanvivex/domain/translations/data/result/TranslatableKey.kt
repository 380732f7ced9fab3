/*
 * Links a local key to the key that incoming translations use.
 */
package de.lanvivex.domain.translations.data.result

data class TranslatableKey(
  val localKey: String,
  val backendKey: String
)
