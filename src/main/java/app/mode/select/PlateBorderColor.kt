/*
 * Plate border colour, constructible only through create, which normalizes input.
 */
package app.mode.select

@JvmInline
internal value class PlateBorderColor private constructor(
    val color: String,
) {
    companion object {
        fun create(value: String) = PlateBorderColor(ColorNormalizer.normalize(value))
    }
}
