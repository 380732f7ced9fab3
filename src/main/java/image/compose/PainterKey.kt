/*
 * Key that treats two entries as equal only when their comparators match, the comparator judges
 * the two values equal, and their configurations match.
 */
package image.compose

import app.image.compose.PainterSource
import app.image3.Configuration

internal class PainterKey(
    val value: Any,
    val comparator: PainterSource,
    val config: Configuration
) {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is PainterKey -> return false
            this.comparator != other.comparator -> return false
            !this.comparator.equals(this.value, other.value) -> return false
            this.config != other.config -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        var result = comparator.hashCode()
        // The value's hash comes from the comparator rather than the value itself, so the hash
        // agrees with the comparator-based equals.
        result = 31 * result + comparator.hashCode(this.value)
        result = 31 * result + config.hashCode()
        return result
    }
}
