/*
 * Picks a season's title color: primary only when the row is selected and its status is not
 * Unavailable, otherwise disabled.
 */
package selector.compose.component

import androidx.compose.ui.graphics.Color
import app.nordadex.SelectorStatus
import app.theme.ThemeColors

internal fun seasonColor(palette: ThemeColors, selected: Boolean, status: SelectorStatus): Color = when {
    selected && status != SelectorStatus.Unavailable -> palette.textPrimary
    else -> palette.textDisabled
}
