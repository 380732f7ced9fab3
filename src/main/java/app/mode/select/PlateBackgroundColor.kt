/*
 * Plate background colour; the private constructor forces creation through normalizing create.
 */
package app.mode.select

@JvmInline
internal value class PlateBackgroundColor private constructor(
    val color: String,
) {
    companion object {
        fun create(value: String) = PlateBackgroundColor(ColorNormalizer.normalize(value))
    }
}
