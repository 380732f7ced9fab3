/*
 * A shared () -> Unit whose invocation does nothing.
 */
package app.res

object NoOpAction : () -> Unit {
    fun noOp() {}

    override fun invoke() {
        noOp()
    }
}
