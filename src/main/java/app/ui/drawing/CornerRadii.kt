/*
 * Holds four corner radii in an eight-float array as pairs, one pair per corner at indices 0, 2, 4
 * and 6. setCorners keeps both values of each pair equal. The array passed in is used as the
 * storage itself rather than copied, so init and setCorners write into the caller's array.
 */
package app.ui.drawing

/**
 * A class that allows to define different corner radii.
 */
class CornerRadii(
    private val corners: FloatArray = FloatArray(8)
) {
    init {
        // Any other length throws IllegalStateException before the array is read.
        check(corners.size == 8) { "The size of the array must be 8" }
        // Fills each odd slot from the even slot before it, so [4, 0, 6, 0, 8, 0, 2, 0] becomes
        // [4, 4, 6, 6, 8, 8, 2, 2].
        setCorners(
            corners[TOP_LEFT_IDX],
            corners[TOP_RIGHT_IDX],
            corners[BOTTOM_RIGHT_IDX],
            corners[BOTTOM_LEFT_IDX]
        )
    }

    private val topLeft: Float get() = corners[TOP_LEFT_IDX]

    private val topRight: Float get() = corners[TOP_RIGHT_IDX]

    private val bottomRight: Float get() = corners[BOTTOM_RIGHT_IDX]

    private val bottomLeft: Float get() = corners[BOTTOM_LEFT_IDX]

    private val size: Int get() = corners.size

    constructor(radius: Float) : this(radius, radius, radius, radius)

    /**
     * The zeros at odd indices are placeholders that init overwrites with the value before them.
     */
    constructor(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) : this(
        floatArrayOf(
            topLeft,
            0f,
            topRight,
            0f,
            bottomRight,
            0f,
            bottomLeft,
            0f
        )
    )

    fun setCorners(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        corners[TOP_LEFT_IDX] = topLeft
        corners[TOP_LEFT_IDX + 1] = topLeft
        corners[TOP_RIGHT_IDX] = topRight
        corners[TOP_RIGHT_IDX + 1] = topRight
        corners[BOTTOM_RIGHT_IDX] = bottomRight
        corners[BOTTOM_RIGHT_IDX + 1] = bottomRight
        corners[BOTTOM_LEFT_IDX] = bottomLeft
        corners[BOTTOM_LEFT_IDX + 1] = bottomLeft
    }

    /**
     * Copies all eight slots directly, odd ones included, without going through setCorners.
     */
    fun copyFrom(cornerRadii: CornerRadii) {
        val size = cornerRadii.size
        for (i in 0 until size) {
            this.corners[i] = cornerRadii.getCorner(i)
        }
    }

    /**
     * With no argument this passes this instance's own array, so both objects share storage and a
     * later setCorners on either one shows in both.
     */
    fun copy(corners: FloatArray = this.corners) = CornerRadii(corners)

    fun getCorner(offset: Int): Float = corners[offset]

    /**
     * Returns the backing array itself, so writes to it change this instance.
     */
    internal fun getFloatArray() = corners

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CornerRadii) {
            return false
        }
        if (!corners.contentEquals(other.corners)) {
            return false
        }

        return true
    }

    override fun hashCode() = corners.contentHashCode()

    override fun toString() = "TL: $topLeft TR: $topRight BR: $bottomRight BL: $bottomLeft"

    companion object {

        private const val TOP_LEFT_IDX = 0

        private const val TOP_RIGHT_IDX = 2

        private const val BOTTOM_RIGHT_IDX = 4

        private const val BOTTOM_LEFT_IDX = 6
    }
}
