/*
 * Formats RGB integers as "#RRGGBB" strings with six uppercase hex digits, clamping out-of-range
 * values first.
 */
package app.mappers

object ColorFormatter {

    fun toHexColor(color: Int): String {
        val coercedColor = color.coerceIn(0, 16777215)
        return String.format("#%06X", coercedColor and 0xFFFFFF)
    }

    fun decimalToHexColor(decimalColor: String): String {
        // toInt throws NumberFormatException on non-numeric text, and "-5" clamps to 0, giving
        // "#000000".
        val color = decimalColor.toInt().coerceIn(0, 16777215)
        return String.format("#%06X", color and 0xFFFFFF)
    }
}
