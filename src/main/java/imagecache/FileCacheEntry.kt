/*
 * Holds a cache entry's content as a buffered source and an optional file path, with one lock
 * guarding every access. After close, reading file or source throws IllegalStateException; close
 * itself quietly closes any open source and deletes the file if a path is set.
 */
package imagecache

import app.lifecycle.util.closeQuietly
import imagecache.CacheEntry.CacheMetadata
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import streams.buffer

/**
 * Абстракция для файлового кеша
 */
class FileCacheEntry(
    source: BufferedSource?,
    override val fileSystem: FileSystem,
    override val metadata: CacheMetadata
) :
    CacheEntry {

    override val file: Path?
        get() = synchronized(lock) {
            checkNotClosed()
            filePath
        }

    private var filePath: Path? = null

    private var bufferedSource: BufferedSource? = source

    private var closed: Boolean = false

    private val lock = Any()

    override fun close() {
        synchronized(lock) {
            closed = true
            bufferedSource?.closeQuietly()
            filePath?.let(fileSystem::delete)
        }
    }

    override fun source(): BufferedSource {
        return synchronized(lock) {
            checkNotClosed()
            // Returns the existing source, otherwise opens filePath and keeps it for later calls.
            bufferedSource ?: buffer(
                fileSystem.source(filePath!!)
            ).also {
                bufferedSource = it
            }
        }
    }

    private fun checkNotClosed() {
        if (closed) throw IllegalStateException("closed")
    }
}
