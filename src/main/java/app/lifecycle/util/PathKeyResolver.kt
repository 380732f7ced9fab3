package app.lifecycle.util

object PathKeyResolver {

    // Ищет значение для ключа в нижнем регистре, а при его отсутствии в таблице берёт резервное.
    fun resolve(key: String?): String? {
        if (key.isNullOrBlank()) return null
        val normalizedKey = key.lowercase()
        // The fallback receives the lowercased key, not the original.
        val mappedValue = RoomDataPrepopulator.keyMappings()[normalizedKey] ?: return FallbackKeyResolver.resolve(normalizedKey)
        return mappedValue
    }

    /* Отбрасывает fragment и query, берёт последний сегмент пути
     * и оставляет его часть до последней точки (пустую строку, если точки нет).
     */
    fun normalizeKey(key: String?): String? {
        if (key.isNullOrBlank()) return null
        // For "a/b/photo.v2.jpg?x=1#top" this yields "photo.v2". With no dot it yields "", and
        // resolve returns null for blank keys.
        val withoutQuery = key.substringBefore('#').substringBefore('?')
        return resolve(
            withoutQuery
                .substringAfterLast('/')
                .substringBeforeLast('.', missingDelimiterValue = "")
        )
    }
}
