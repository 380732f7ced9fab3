/*
 * Computes a value once from the first owner passed in and caches it; later calls return the cache
 * without locking, ignoring their owner.
 */
package app.lazy

internal class SynchronizedLazy<in T : Any?, out R : Any?> constructor(initializer: (T?) -> R) {
    private var initializer: ((T?) -> R)? = initializer
    @Volatile
    private var value: Any? = Uninitialized

    fun resolve(owner: T?): R {
        val currentValue = value
        if (currentValue !== Uninitialized) {
            @Suppress("UNCHECKED_CAST")
            return currentValue as R
        }

        // Checked again under the lock so the initializer runs only once
        return synchronized(this) {
            var resolved = value
            if (resolved === Uninitialized) {
                resolved = initializer!!.invoke(owner)
                value = resolved
                // Cleared only after value is set, so the !! above never meets null.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            resolved as R
        }
    }
}
