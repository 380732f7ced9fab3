/*
 * Plate colour string, kept normalized because only create constructs it.
 */
package app.mode.select

@JvmInline
internal value class PlateColor private constructor(
    val color: String,
) {
    companion object {
        fun create(value: String) = PlateColor(ColorNormalizer.normalize(value))
    }
}
