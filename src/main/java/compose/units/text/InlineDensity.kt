/*
 * Packs a density and a font scale into one Long so the pair can be passed without allocating an
 * object, and reads each half back as raw float bits.
 */
package compose.units.text

import androidx.compose.ui.unit.Density

@JvmInline
internal value class InlineDensity(val packedValue: Long) {

    // packs density into the high and font scale into the low 32 bits
    constructor(density: Float, fontScale: Float) : this(
        density.toRawBits().toLong().shl(32)
                or
                fontScale.toRawBits().toUInt().toLong()
    )

    constructor(density: Density) : this(density.density, density.fontScale)

    companion object {
        val Unspecified = InlineDensity(Float.NaN, Float.NaN)
    }

    inline val density: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    inline val fontScale: Float
        get() = Float.fromBits(packedValue.and(0xFFFFFFFF).toInt())

    override fun toString(): String = "InlineDensity(density=$density, fontScale=$fontScale)"
}
