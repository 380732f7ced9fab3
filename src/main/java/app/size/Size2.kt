package app.size

/**
 * A size made of a width and a height [Dimension].
 *
 * @param width The width dimension of the size.
 * @param height The height dimension of the size.
 */
data class Size2(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = Size2(Dimension.Original, Dimension.Original)
    }
}
