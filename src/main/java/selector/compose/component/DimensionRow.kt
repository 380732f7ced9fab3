/*
 * Renders a row of equal-width columns, one for each tyre choice group whose alias maps to a
 * DimensionId. Each column stacks a one-line label above a SelectorCard that shows the group's
 * current value. The single highlighted flag is applied to every column's label colour and card.
 * Taps flow back through onSelect.
 */
package selector.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.tyreselection.Alias
import app.text.AppText
import app.theme.AppTheme
import app.theme.ThemeColors
import app.nordadex.ChoiceGroup
import app.nordadex.DimensionId
import app.nordadex.SelectorStatus

@Composable
internal fun DimensionRow(
    modifier: Modifier,
    palette: ThemeColors,
    dimensions: List<ChoiceGroup.Tyre>,
    highlighted: Boolean,
    onSelect: (DimensionId) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Columns follow the list's order, and an empty list leaves the row empty.
        for (dimension in dimensions) {
            // The card text is "-" for an unavailable group and "Select" for a pending one.
            // Otherwise it is the selected choice's title, falling back to "Select" when nothing
            // is selected yet.
            val title = when (dimension.status) {
                SelectorStatus.Unavailable -> "-"
                SelectorStatus.Pending -> "Select"
                else -> dimension.getSelectedChoice()?.title ?: "Select"
            }
            // Only width, height and diameter get a column; other aliases are skipped.
            val alias = when (dimension.alias) {
                Alias.Width -> DimensionId.Width
                Alias.Height -> DimensionId.Height
                Alias.Diameter -> DimensionId.Diameter
                else -> continue
            }
            // weight(1f) shares the row width evenly among the columns actually drawn. For
            // example, with three columns the two 8dp gaps take 16dp and each column gets a third
            // of what remains.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The label colour comes from seasonColor using the palette, the shared
                // highlighted flag and this group's status. Ellipsis keeps long labels on one
                // line.
                AppText(
                    text = stringResource(dimension.labelRes),
                    color = seasonColor(palette, highlighted, dimension.status),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.bodyS,
                )
                // The click reports the mapped DimensionId, not the group's Alias.
                SelectorCard(
                    modifier = Modifier.fillMaxWidth(),
                    palette = palette,
                    value = title,
                    status = dimension.status,
                    selected = highlighted,
                    onClick = {
                        onSelect(alias)
                    },
                )
            }
        }
    }
}
