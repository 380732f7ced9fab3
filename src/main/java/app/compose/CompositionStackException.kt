/*
 * Wraps a recorded composition stack in an exception whose message prints that stack and whose
 * stack trace stays empty.
 */
package app.compose

internal class CompositionStackException(
    val stack: List<*>,
) : RuntimeException() {
    override val message: String
        get() = buildString {
            appendLine("Composition stack when thrown:")
            CheckoutView.appendStack(this, stack)
        }

    override fun fillInStackTrace() = apply { stackTrace = emptyArray() }
}
