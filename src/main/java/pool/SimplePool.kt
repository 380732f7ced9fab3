package pool

/**
 * Simple (non-synchronized) pool of objects.
 */
open class SimplePool(maxPoolSize: Int) : Pool {

    /** The pool data.  */
    val items: Array<Any?>

    /** The current pool size.  */
    var size: Int = 0

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     *
     * @throws IllegalArgumentException If the max pool size is not greater than zero.
     */
    init {
        // A size of zero or less is rejected, so the array always holds at least one slot.
        if (maxPoolSize <= 0)
            throw IllegalArgumentException("The max pool size must be > 0")

        items = arrayOfNulls(maxPoolSize)
    }

    override fun acquire(): Any? {
        if (size > 0) {
            // The pool works as a stack, so the most recently released item comes out first.
            val lastPooledIndex = size - 1
            val instance = items!![lastPooledIndex]
                ?: throw NullPointerException("null cannot be cast to non-null type T of androidx.core.util.Pools.SimplePool")
            // Clearing the slot means the pool no longer holds the instance it just handed out.
            items!![lastPooledIndex] = null
            size--
            return instance
        }
        // An empty pool returns null rather than creating an instance.
        return null
    }

    override fun release(element: Any): Boolean {
        // The check compares references, so releasing the same object twice throws, while an equal
        // but distinct object is accepted.
        if (isInPool(element))
            throw IllegalStateException("Already in the pool!")

        // When the pool is full, the element is not stored and false is returned.
        if (size < items!!.size) {
            items!![size] = element
            size++
            return true
        }

        return false
    }

    /**
     * Scans only the first size slots by reference, so the cost grows with how many items are
     * pooled.
     */
    fun isInPool(instance: Any?): Boolean {
        for (i in 0 until size)
            if (items!![i] === instance)
                return true

        return false
    }
}
