/*
 * Stage whose successor is the optional inner stage given at construction.
 */
package app.batch

class ForwardingStage(
    private val inner: Stage? = null
) : Stage() {
    override fun next(): Stage? {
        return inner
    }
}
