package trim

import android.text.Layout

/**
 * How ReadMoreTextView decides to trim its text and where the cut falls.
 * [calculateTrimLength] gets the characters to keep free for the "..." and the label.
 */
interface TrimStrategy {
    fun needsTrim(layout: Layout?, text: CharSequence): Boolean
    fun calculateTrimLength(layout: Layout?, text: CharSequence, reserved: Int): Int
    fun setTrimLength(length: Int) {}
    fun setTrimLines(lines: Int) {}
}

/** Keeps the first trimLength characters; the label goes after them. */
class TrimCharacterStrategy : TrimStrategy {
    private var trimLength = 240

    override fun setTrimLength(length: Int) { trimLength = length }

    override fun needsTrim(layout: Layout?, text: CharSequence) = text.length > trimLength

    override fun calculateTrimLength(layout: Layout?, text: CharSequence, reserved: Int) = trimLength
}

/** Keeps the first trimLines lines, less the reserved characters at the end of the last one. */
class TrimLinesStrategy : TrimStrategy {
    private var trimLines = 2

    override fun setTrimLines(lines: Int) { trimLines = lines }

    override fun needsTrim(layout: Layout?, text: CharSequence) = layout != null && layout.lineCount > trimLines

    override fun calculateTrimLength(layout: Layout?, text: CharSequence, reserved: Int): Int {
        if (layout == null || trimLines < 1 || layout.lineCount < trimLines) return text.length
        return (layout.getLineEnd(trimLines - 1) - reserved).coerceAtLeast(0)
    }
}

/** Trims at whichever of the line and the character limit comes first. */
class TrimMixedStrategy : TrimStrategy {
    private val characters = TrimCharacterStrategy()
    private val lines = TrimLinesStrategy()

    override fun setTrimLength(length: Int) = characters.setTrimLength(length)

    override fun setTrimLines(lines: Int) = this.lines.setTrimLines(lines)

    override fun needsTrim(layout: Layout?, text: CharSequence) =
        characters.needsTrim(layout, text) || lines.needsTrim(layout, text)

    override fun calculateTrimLength(layout: Layout?, text: CharSequence, reserved: Int) = minOf(
        if (characters.needsTrim(layout, text)) characters.calculateTrimLength(layout, text, reserved) else text.length,
        if (lines.needsTrim(layout, text)) lines.calculateTrimLength(layout, text, reserved) else text.length,
    )
}
