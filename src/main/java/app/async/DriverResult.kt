/*
 * Wraps a driver result either as an already-resolved Value, whose value can be read
 * synchronously, or as an AsyncValue that yields its result only through the suspending get().
 * Reading value on an AsyncValue throws an error that explains the async setup.
 */
package app.async

interface DriverResult<T> {
    // Only results that are already resolved expose their value synchronously.
    val value: T
        get() = throw IllegalStateException(
            "The driver used with SQLDelight is asynchronous, so SQLDelight should be configured for\nasynchronous usage:\n\nsqldelight {\n  databases {\n    MyDatabase {\n      generateAsync = true\n    }\n  }\n}"
        )

    suspend fun get(): T

    @JvmInline
    value class AsyncValue<T>(
        val getter: suspend () -> T
    ) : DriverResult<T> {
        override suspend fun get(): T {
            // Each call runs the getter again; the result is not cached.
            return getter()
        }
    }

    @JvmInline
    value class Value<T>(
        override val value: T
    ) : DriverResult<T> {
        override suspend fun get(): T {
            return value
        }
    }

    companion object {
        /**
         * One shared resolved instance for operations that produce no result.
         */
        val unitValue: Value<Unit> = Value(Unit)
    }
}
