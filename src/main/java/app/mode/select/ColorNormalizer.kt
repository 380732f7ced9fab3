package app.mode.select

internal object ColorNormalizer {

    fun normalize(color: String): String = normalizeColor(color)

    // Hex strings starting with '#' are upper-cased; plain integers are clamped to 24 bits
    // and written as #RRGGBB; anything else falls back to black.
    private fun normalizeColor(color: String): String {
        val trimmed = color.trim()
        if (trimmed.isEmpty()) return "#000000"

        if (trimmed.startsWith("#")) {
            // Length and digits are not checked, so "#abc" becomes "#ABC".
            return trimmed.uppercase()
        }

        trimmed.toIntOrNull()?.let { intColor ->
            val clamped = intColor.coerceIn(0, 0xFFFFFF)
            val rgb = clamped and 0xFFFFFF
            return "#%06X".format(rgb)
        }

        return "#000000"
    }
}
