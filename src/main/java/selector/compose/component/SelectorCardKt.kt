/*
 * Draws a tappable card that shows a one-line value with a down-arrow icon at its end. Whether the
 * card takes taps and uses full-strength colours depends on both selected and status, while the
 * highlight border depends on status alone. Callers pass the modifier, so the card's width and
 * placement come from the enclosing layout.
 */
package selector.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.icons.NavIcons
import app.nordadex.SelectorStatus
import app.theme.ThemeColors

@Composable
fun SelectorCard(
    modifier: Modifier,
    palette: ThemeColors,
    value: String,
    status: SelectorStatus,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The card takes taps only when selected is true and status is not Unavailable, so an Active
    // card that is not selected is disabled but still has its border.
    val isEnabled = selected && status != SelectorStatus.Unavailable

    // Disabled cards use the surface colour at 60% alpha, and their title and icon use the variant
    // colour.
    val containerColor = if (isEnabled) palette.surface
    else palette.surface.copy(alpha = 0.6f)
    val titleColor = if (isEnabled) palette.onSurface else palette.onSurfaceVariant
    val iconColor = if (isEnabled) palette.iconColor else palette.onSurfaceVariant

    // Active and Applying both get the 2dp primary border, and every other status gets no border.
    val isActiveVisual = status == SelectorStatus.Active || status == SelectorStatus.Applying
    val cardBorder = if (isActiveVisual) {
        BorderStroke(
            width = 2.dp,
            color = MaterialTheme.colorScheme.primary,
        )
    } else {
        null
    }

    Surface(
        onClick = onClick,
        enabled = isEnabled,
        modifier = modifier.heightIn(min = 48.dp),
        shape = RoundedCornerShape(12.dp),
        color = containerColor,
        border = cardBorder,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text whatever space the icon leaves, so a long value is cut
            // with an ellipsis instead of pushing the icon off the card.
            Text(
                text = value,
                style = MaterialTheme.typography
                    .titleMedium
                    .copy(fontWeight = FontWeight.Normal),
                color = titleColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp),
            )

            // The icon is decorative, and its null contentDescription keeps it out of
            // accessibility announcements.
            Icon(
                painter = painterResource(NavIcons.ic_arrow_down),
                contentDescription = null,
                tint = iconColor,
            )
        }
    }
}
