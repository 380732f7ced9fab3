/*
 * Derives a cache key from the text after a URL's last slash, or the whole string when there is no
 * slash.
 */
package app.render

object CacheKeyGenerator {

    @JvmStatic
    fun createCacheKey(url: String): String {
        val lastSlashIndex = url.lastIndexOf('/')
        val lastSegment = url.substring(lastSlashIndex + 1)
        // Segments over 200 characters keep the first 120 characters plus the final chunk; e.g.
        // 250 characters split into 120, 120 and 10, giving a 130-character key.
        val key = if (lastSegment.length > 200) {
            val chunks = splitIntoChunks(lastSegment, 120)
            val prefix = chunks.first()
            val suffix = chunks.last()
            prefix + suffix
        } else {
            lastSegment
        }

        return key
    }

    private fun splitIntoChunks(input: String, chunkSize: Int): List<String> {
        val chunks = mutableListOf<String>()
        var startIndex = 0
        while (startIndex < input.length) {
            val endIndex = minOf(startIndex + chunkSize, input.length)
            chunks.add(input.substring(startIndex, endIndex))
            startIndex += chunkSize
        }
        return chunks
    }
}
