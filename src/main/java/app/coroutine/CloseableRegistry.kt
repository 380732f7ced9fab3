/*
 * Keeps AutoCloseables, some under a string key, and closes them together in closeAll; once that
 * has run, anything added is closed immediately instead of being kept.
 */
package app.coroutine

class CloseableRegistry {
    // Lock for modifying the keyToCloseable and closeables
    val lock = SyncLock()

    @Volatile
    var isClosed = false

    val keyToCloseable: MutableMap<String, AutoCloseable> = mutableMapOf()

    val closeables: MutableSet<AutoCloseable> = mutableSetOf()

    fun addCloseable(closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }

    fun putCloseable(key: String, closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(closeable)
            return
        }
        val oldValue =
            synchronized(lock) {
                keyToCloseable.put(key, closeable)
            }
        // Any value the key held before is closed outside the lock; a null, meaning a new key, is
        // skipped.
        closeQuietly(oldValue)
    }

    fun closeAll() {
        if (isClosed) {
            return
        }
        isClosed = true
        synchronized(lock) {
            for (each in keyToCloseable.values) {
                closeQuietly(each)
            }
            for (each in closeables) {
                closeQuietly(each)
            }
            // Keyed entries are closed but not removed, so getCloseable can still return them
            // afterwards.
            closeables.clear()
        }
    }

    fun closeQuietly(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            // Failures are rethrown wrapped, so one failing close stops closeAll before it reaches
            // the rest.
            throw RuntimeException(e)
        }
    }

    fun getCloseable(key: String): AutoCloseable? {
        synchronized(lock) { return keyToCloseable[key] }
    }
}
