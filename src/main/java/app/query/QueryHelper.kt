/*
 * Reads a Query2's cursor into either a list of mapped rows or at most one mapped row. Both
 * functions pass createQuery a callback that steps the cursor once to learn whether it answers
 * already resolved or as a deferred getter. The resolved branch maps rows at once, while the
 * getter branch wraps the same reading in a GetterAsyncValue. The final awaitValue yields the
 * collected result.
 */
package app.query

import app.async.AsyncValue
import app.database2.Query2

object QueryHelper {
    @JvmStatic
    suspend fun <T> queryList(query: Query2<T>): List<T> {
        return query.createQuery { cursor ->
            val await = cursor.next()
            val result = mutableListOf<T>()
            when (await) {
                is AsyncValue.ResolvedAsyncValue -> {
                    if (await.value) {
                        // The probing next() call has already moved the cursor onto the first row,
                        // so that row is mapped before the loop advances.
                        result += query.mapper(cursor)

                        while (cursor.next().value) {
                            result += query.mapper(cursor)
                        }
                    }

                    AsyncValue.ResolvedAsyncValue(result)
                }
                // Rows are only read once the returned value is awaited
                is AsyncValue.GetterAsyncValue -> AsyncValue.GetterAsyncValue {
                    // The loop awaits the probe's Boolean, then awaits each next step after
                    // mapping a row, so a first false returns an empty list.
                    var next = await.awaitValue()
                    while (next) {
                        result += query.mapper(cursor)
                        next = cursor.next().awaitValue()
                    }

                    result
                }
            }
        }.awaitValue()
    }

    @JvmStatic
    suspend fun <T> querySingle(query: Query2<T>): T? {
        return query.createQuery { cursor ->
            when (val await = cursor.next()) {
                is AsyncValue.ResolvedAsyncValue -> {
                    if (await.value) {
                        val result = query.mapper(cursor)
                        // A second row throws IllegalStateException; for example, two matches for
                        // one key fail here instead of returning the first.
                        check(!cursor.next().value) { "ResultSet returned more than 1 row for $query" }
                        AsyncValue.ResolvedAsyncValue<T?>(result)
                    } else {
                        // An empty result gives null rather than an error.
                        AsyncValue.ResolvedAsyncValue<T?>(null)
                    }
                }
                // Rows are only read once the returned value is awaited
                is AsyncValue.GetterAsyncValue -> AsyncValue.GetterAsyncValue<T?> {
                    var next = await.awaitValue()
                    var result: T? = null
                    if (next) {
                        result = query.mapper(cursor)
                        check(!cursor.next().awaitValue()) { "ResultSet returned more than 1 row for $query" }
                    }

                    result
                }
            }
        }.awaitValue()
    }
}
