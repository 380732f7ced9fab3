package app.chars

import java.util.NoSuchElementException

internal class CharRangeIterator(
    first: Char,
    last: Char,
    private val step: Int
) : CharIterator() {
    private val last: Int = last.code
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Int = if (hasNext) first.code else last.code

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Iteration ends on the last value that one more step would carry past last. For an empty range, next already
        // equals last and hasNext is false, so this throws.
        if (if (step > 0) value.toLong() + step > last else value.toLong() + step < last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
