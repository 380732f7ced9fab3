/*
 * Provides helpers to get the current thread id and to wrap kotlinx asContextElement under a local
 * name.
 */
package app.filelock

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asContextElement as threadContextElement

internal fun <T> ThreadLocal<T>.asContextElement(value: T): CoroutineContext.Element =
    threadContextElement(value)

internal fun currentThreadId(): Long = Thread.currentThread().id
