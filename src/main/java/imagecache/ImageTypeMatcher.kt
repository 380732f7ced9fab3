package imagecache

import okio.BufferedSource

/**
 * Доступные типы файлов didk кеша
 */
fun interface ImageTypeMatcher {

    /**
     * Определяет подходит ли тип для кеширования
     */
    fun matches(contentType: String?, source: BufferedSource): Boolean

    companion object {

        /**
         * Кешировать можно всё
         */
        @JvmField
        val all = ImageTypeMatcher { _, _ -> true }

        /**
         * Кешировать нельзя ничего
         */
        @JvmField
        val none = ImageTypeMatcher { _, _ -> false }

        /**
         * Exact string match only: a null type, other image types, or a value with parameters such
         * as "image/jpeg; q=1" is not cached.
         */
        @JvmField
        val image = ImageTypeMatcher { contentType, _ ->
            contentType in listOf("image/jpeg", "image/webp", "image/heic", "image/heif")
        }
    }
}
