package app.ui.drawing

import android.graphics.LinearGradient
import android.graphics.Shader

/**
 * A class that is used to generate a [Shader].
 */
class Gradient(
    val colors: Array<MutableColor>,
    val type: Int = 0
) {
    companion object {
        /**
         * Generates stops array for the [LinearGradient].
         */
        private fun createStops(size: Int): FloatArray {
            // One stop per colour, evenly spaced: 3 colours give step 2 and stops [0, 0.5, 1]. A
            // single colour gives [0] only.
            val step = size - 1
            val stopPercentageValue = 1f / step
            var counter = stopPercentageValue

            return mutableListOf<Float>().also { list ->
                list.add(0f)
                // Stops are summed, so the last one may end slightly off 1 through float rounding.
                for (i in 0 until step) {
                    list.add(counter)
                    counter += stopPercentageValue
                }
            }.toFloatArray()
        }

        /**
         * Creates a [LinearGradient] whose direction depends on the type of the given gradient.
         */
        fun createShader(gradient: Gradient, x1: Float, y1: Float, x2: Float, y2: Float): Shader {
            val type = gradient.type
            val colors = gradient.colors.map {
                it.toArgb()
            }.toIntArray()
            // For one or more colours the stop count equals the colour count, as LinearGradient
            // requires.
            val stops = createStops(gradient.colors.size)

            return when (type) {
                // Horizontal, from left to right
                2 -> {
                    // For types 0-3, x2 and y2 are lengths added to x1 and y1; only the else
                    // branch treats them as end points.
                    LinearGradient(x1, 0f, x1 + x2, 0f, colors, stops, Shader.TileMode.CLAMP)
                }
                // Horizontal, from right to left
                3 -> {
                    LinearGradient(x1 + x2, 0f, x1, 0f, colors, stops, Shader.TileMode.CLAMP)
                }
                // Vertical, from bottom to top
                1 -> {
                    LinearGradient(0f, y1 + y2, 0f, y1, colors, stops, Shader.TileMode.CLAMP)
                }
                // Vertical, from top to bottom
                0 -> {
                    // Only this direction uses MIRROR past its ends; the others repeat their edge
                    // colours.
                    LinearGradient(0f, y1, 0f, y1 + y2, colors, stops, Shader.TileMode.MIRROR)
                }
                else -> {
                    LinearGradient(x1, y1, x2, y2, colors, stops, Shader.TileMode.CLAMP)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Gradient) return false

        if (!colors.contentEquals(other.colors)) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.contentHashCode()
        result = 31 * result + type
        return result
    }

    override fun toString() = "Gradient(colors=${colors.contentToString()}, type=$type)"
}
