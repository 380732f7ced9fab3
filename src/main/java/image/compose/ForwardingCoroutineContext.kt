/*
 * Wraps a coroutine context so that reads through get and fold go straight to the delegate. For
 * minusKey and plus, it builds the new context on the delegate and then calls the subclass's
 * combine, which chooses the wrapper that is returned. Equality and hash code follow the delegate
 * alone.
 */
package image.compose

import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext] that delegates to [delegate]. The results of [minusKey] and [plus] are
 * passed through [combine], which subclasses implement.
 */
abstract class ForwardingCoroutineContext(val delegate: CoroutineContext) :
    CoroutineContext {
    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal when their delegates are equal, and a wrapper also equals a plain
        // context that equals its delegate.
        if (other is ForwardingCoroutineContext) return delegate == other.delegate
        return delegate == other
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        return delegate.fold(initial, operation)
    }

    override fun <E : Element> get(key: CoroutineContext.Key<E>): E? {
        return delegate[key]
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun minusKey(
        key: CoroutineContext.Key<*>
    ): CoroutineContext = combine(this, delegate.minusKey(key))

    override fun plus(context: CoroutineContext): CoroutineContext {
        return combine(this, delegate.plus(context))
    }

    override fun toString(): String {
        return "ForwardingCoroutineContext(delegate=$delegate)"
    }

    abstract fun combine(
        currentContext: CoroutineContext,
        addedContext: CoroutineContext
    ): ForwardingCoroutineContext
}
