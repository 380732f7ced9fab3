package app.size

/** A [SizeResolver] that returns the [Size2] it was constructed with. */
data class RealSizeResolver(private val size: Size2) : SizeResolver {

    /**
     * Returns the fixed size it was built with and never measures anything.
     */
    override suspend fun resolve(): Size2 = size
}
