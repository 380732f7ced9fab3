/*
 * Wraps an OkHttp Cache on a directory; deleteCache removes that directory and silently ignores
 * any failure.
 */
package app.cache

import okhttp3.Cache
import java.io.File

class OkHttpCache(
    private val directory: File,
    private val maxSize: Long
) {
    var cache: Cache = Cache(directory, maxSize)

    /**
     * Удаляет данные из кеш
     * */
    fun deleteCache() {
        runCatching {
            directory.deleteRecursively()
        }
    }
}
