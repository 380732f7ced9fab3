/*
 * Admits each key at most once per interval, tracking keys in a fixed array of maxCapacity
 * TimedData slots. tryAcquire looks up the key and admits it when it is unseen or its interval has
 * elapsed, restamping its start time. addItem places unseen keys in a free slot or evicts slot
 * zero.
 */
package app.ratelimit

import kotlin.time.Duration

class RateLimiter(
    maxCapacity: Int,
    val interval: Duration
) {
    /**
     * Null entries are free slots, and keys are compared with ==.
     */
    val items = Array<TimedData?>(maxCapacity) { null }

    fun tryAcquire(dataN: Any?): Boolean {
        val item = items.find { it?.data == dataN }
        return when (item) {
            null -> addItem(dataN)
            else -> when (item.startTime + interval.inWholeNanoseconds <= System.nanoTime()) {
                true -> {
                    items[items.indexOfFirst { it?.data == dataN }] = RateLimitingItemImpl(startTime = System.nanoTime(), data = dataN)
                    true
                }
                false -> false
            }
        }
    }

    // Takes the first free slot, or overwrites the first one when all are taken
    fun addItem(dataN: Any?): Boolean {
        var index = items.indexOfFirst { it == null }
        // When every slot is taken, slot 0 is overwritten; with capacity 2 and keys A, B, C, key C
        // replaces A.
        if (index == -1) index = 0
        items[index] = RateLimitingItemImpl(startTime = System.nanoTime(), data = dataN)
        return true
    }

    companion object RateLimiterCompanion
}
