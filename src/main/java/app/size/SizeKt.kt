package app.size

/**
 * Create a [Size2] of [width] x [height] pixels.
 *
 * @param width The width of the [Size2].
 * @param height The height of the [Size2].
 */
fun ofPixels(width: Int, height: Int) = Size2(Dimension(width), Dimension(height))

/** Returns true if this [Size2] is [Size2.ORIGINAL]. */
val Size2.isOriginal: Boolean get() = this == Size2.ORIGINAL
