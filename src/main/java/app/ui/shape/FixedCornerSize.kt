/*
 * Corner size fixed in Dp that converts to pixels with the given density and ignores layoutSize.
 * Equality and hashing depend only on size, and inspection shows the Dp value.
 */
package app.ui.shape

import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class FixedCornerSize(val size: Dp) : CornerSizeSource, InspectableValue {

    override fun resolveSize(layoutSize: Long, density: Density): Float = with(density) { size.toPx() }

    override val valueOverride: Dp
        get() = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedCornerSize) return false

        return size == other.size
    }

    override fun hashCode(): Int = size.hashCode()

    /**
     * Prints the raw float followed by ".dp", so a size of 4.dp gives "CornerSize(size = 4.0.dp)".
     */
    override fun toString(): String = "CornerSize(size = ${size.value}.dp)"
}
