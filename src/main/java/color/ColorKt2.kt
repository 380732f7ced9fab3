/*
 * Adds withAlpha, which returns a copy of a Compose Color with its alpha replaced.
 */
package color

import androidx.compose.ui.graphics.Color

fun Color.withAlpha(alpha: Float): Color {
    return copy(alpha = alpha)
}
