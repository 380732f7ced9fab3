/*
 * Runs a chain of stages, each holding an optional suspending prepare action and result and
 * failure callbacks. run() invokes prepare, hands its success value or its exception to the
 * matching callback on the Main dispatcher, then calls run() on whatever next() returns, so
 * subclasses that override run() keep their behaviour inside a chain. Setters return the same
 * stage so configuration can be chained.
 */
package app.batch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class Stage {
    private var prepare: (suspend () -> Result<Any?>)? = null
    private var onResult: (suspend (Any?) -> Unit)? = null
    private var onFailure: (suspend (Any?) -> Unit)? = null

    open fun setPrepare(
        incomingAction: suspend () -> Result<Any?>
    ): Stage {
        prepare = incomingAction
        return this
    }

    open suspend fun run() {
        suspend fun rec(obj: Stage) {
            // Without prepare no callback fires, but the chain still continues to next().
            obj.prepare?.let {
                val executed = it()
                when {
                    executed.isSuccess -> {
                        val value = executed.getOrNull()
                        withContext(Dispatchers.Main) { obj.onResult?.invoke(value) }
                    }
                    else -> {
                        val value = executed.exceptionOrNull()
                        withContext(Dispatchers.Main) { obj.onFailure?.invoke(value) }
                    }
                }
            }

            // The next stage runs through its own (possibly overridden) run()
            obj.next()?.run()
        }

        rec(this)
    }

    fun getOnResult() = onResult
    fun getOnFailure() = onFailure

    abstract fun next(): Stage?

    fun setOnResult(action: suspend (Any?) -> Unit): Stage {
        onResult = action
        return this
    }

    fun setOnFailure(action: suspend (Any?) -> Unit): Stage {
        onFailure = action
        return this
    }
}
