/*
 * Base for colors with abstract ARGB channel properties, a dirty flag and an int cache that
 * MutableColor.toArgb reads.
 */
package app.ui.drawing

abstract class AbstractColor(
    alpha: Int,
    red: Int,
    green: Int,
    blue: Int
) {

    abstract val alpha: Int

    abstract val red: Int

    abstract val green: Int

    abstract val blue: Int

    private var alpha2: Int = alpha

    private var red2: Int = red

    private var green2: Int = green

    private var blue2: Int = blue

    var isDirty: Boolean = false

    /**
     * The value -1 means no packed value is cached yet.
     */
    var cachedColor = -1

    /**
     * Limits a channel to 0..255, so 300 gives 255 and -5 gives 0.
     */
    internal fun clampChannel(channelValue: Int): Int {
        return if (channelValue > 255) {
            255
        } else if (channelValue < 0) {
            0
        } else channelValue
    }

    companion object
}
