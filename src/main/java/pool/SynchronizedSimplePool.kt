/*
 * Runs the inherited acquire and release inside blocks synchronized on this pool's own lock
 * object. Calls made through these two overrides therefore never overlap, and that includes the
 * duplicate check that release performs.
 */
package pool

/**
 * Synchronized (thread safe) pool of objects.
 */
open class SynchronizedSimplePool(maxPoolSize: Int) : SimplePool(maxPoolSize) {

    /** The lock.  */
    val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(element: Any): Boolean {
        synchronized(lock) {
            return super.release(element)
        }
    }

}
