/*
 * Wraps a Long in a value class and names four constants with the values zero through three.
 */
package compose.units.text

@JvmInline
internal value class PackedConstants(val value: Long) {

    companion object {
        val First = PackedConstants(0b000)
        val Second = PackedConstants(0b001)
        val Third = PackedConstants(0b010)
        val Fourth = PackedConstants(0b011)
    }
}
