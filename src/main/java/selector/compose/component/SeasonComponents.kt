/*
 * Draws one season as a title above a row of equal-width chips, one chip per choice. SeasonRow
 * gets its title color from seasonColor and passes the same selected flag and season status to
 * every chip, so all chips in a row are enabled or disabled together. Tapping a chip reports that
 * option's id through onSelect, and the chip keeps no state of its own.
 */
package selector.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nordadex.ChoiceGroup
import app.nordadex.Option2
import app.nordadex.SelectorStatus
import app.image.compose.AsyncImage
import app.theme.ThemeColors

@Composable
internal fun SeasonRow(
    modifier: Modifier,
    palette: ThemeColors,
    season: ChoiceGroup.Season,
    selected: Boolean,
    onSelect: (String) -> Unit,
) {
    // The title follows the same rule as the chips' enabled state; for example, selected=true with
    // status Unavailable still gives textDisabled.
    val labelColor = seasonColor(palette, selected, season.status)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(season.labelRes),
            color = labelColor,
            style = MaterialTheme.typography.titleMedium,
        )

        // Max intrinsic height lets every chip fill the height of the tallest one
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each chip has weight 1f, so three choices split the width left after the two 8 dp
            // gaps into thirds. Each click lambda captures its own option.id.
            season.choices.forEach { option ->
                SeasonChip(
                    modifier = Modifier.weight(1f),
                    palette = palette,
                    option = option,
                    status = season.status,
                    selected = selected,
                    onClick = { onSelect(option.id) },
                )
            }
        }
    }
}

/**
 * Renders one choice as a tappable card. Whether it is enabled comes from the row, while its
 * highlight border comes from the option's own isSelected.
 */
@Composable
private fun SeasonChip(
    modifier: Modifier,
    palette: ThemeColors,
    option: Option2.Season,
    status: SelectorStatus,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The 2 dp primary border depends only on option.isSelected, so it still shows on a chip that
    // is disabled.
    val border = if (option.isSelected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null
    val chipStatus = status
    val chipShape = RoundedCornerShape(12.dp)
    // This is the same test as seasonColor: the row must be selected and its status must not be
    // Unavailable before the Surface accepts clicks.
    val isEnabled = selected && chipStatus != SelectorStatus.Unavailable
    // Disabled chips keep the palette background, faded to 60 % alpha
    val backgroundColor = if (isEnabled) palette.chipBackground else palette.chipBackground.copy(alpha = 0.6f)
    // The label color matches what seasonColor returns for the same inputs.
    val labelColor = if (isEnabled) palette.textPrimary else palette.textDisabled

    // fillMaxHeight takes the height the row measures from its children, and heightIn keeps each
    // chip at least 94 dp tall even when every title fits on one line.
    Surface(
        onClick = onClick,
        modifier = modifier
            .fillMaxHeight()
            .heightIn(min = 94.dp),
        enabled = isEnabled,
        shape = chipShape,
        color = backgroundColor,
        border = border,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
        ) {
            // The icon is decorative, so it has no content description, and it always sits in a 24
            // dp box whatever the image's own size.
            AsyncImage(
                model = option.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            // Titles wrap onto at most two centered lines and end with an ellipsis past that.
            Text(
                text = option.title,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Normal),
                color = labelColor,
                maxLines = 2,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
