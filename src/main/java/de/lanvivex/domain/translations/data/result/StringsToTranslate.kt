/*
 * Holds key pairs to translate and re-keys translations from backend keys to local keys. The
 * Builder collects the pairs from a map of local keys to backend keys.
 */
package de.lanvivex.domain.translations.data.result

class StringsToTranslate(
  private val keys: List<TranslatableKey>
) {
  val backendKeys =
    keys.map { it.backendKey }

  /**
   * The first pair with a matching backend key wins. With no match it returns null, so the entry
   * is dropped.
   */
  private fun localKeyAndTranslation(backendKeyAndTranslation: Map.Entry<String, String>): Pair<String, String>? {
    val (backendKey, translation) = backendKeyAndTranslation
    return keys.firstOrNull { it.backendKey == backendKey }?.localKey?.let {
      it to translation
    }
  }

  /**
   * Example: the pair title to home_title with translations {home_title: Start, x: y} gives
   * {title: Start}.
   */
  fun localKeysTranslations(backendKeysTranslations: Map<String, String>): Map<String, String> =
    backendKeysTranslations
      .mapNotNull(::localKeyAndTranslation)
      .toMap()

  class Builder {
    private val keys = ArrayList<TranslatableKey>()

    // The entry key becomes the local key and the entry value becomes the backend key.
    fun add(stringToTranslate: Map.Entry<String, String>) {
      keys.add(TranslatableKey(stringToTranslate.key, stringToTranslate.value))
    }

    fun addAll(translations: Map<String, String>): Builder {
      translations.forEach { add(it) }
      return this
    }

    fun build() =
      StringsToTranslate(keys)
  }
}
