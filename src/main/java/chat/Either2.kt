/*
 * Holds one untyped value tagged Left or Right; fold dispatches on the tag.
 */
package chat

sealed class Either2 {
    data class Left(val value: Any?) : Either2()
    data class Right(val value: Any?) : Either2()

    /**
     * Throws for a Right and for a Left holding null.
     */
    fun requireLeft(): Any = (this as? Left)?.value ?: error("Not left")

    fun requireRight(): Any = (this as? Right)?.value ?: error("Not right")

    fun fold(
        left: (Any?) -> Any?,
        right: (Any?) -> Any?
    ): Any? = when (this) {
        is Left -> left(value)
        is Right -> right(value)
    }
}
