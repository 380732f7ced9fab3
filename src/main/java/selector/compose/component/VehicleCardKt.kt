/*
 * Shows one vehicle as a single-line caption stacked above a full-width SelectorCard, with 12 dp
 * between them. The caption text comes from the vehicle's label resource, and its color comes from
 * seasonColor given the palette, selection and status. The card shows the title of the vehicle's
 * selected choice and forwards clicks to onClick.
 */
package selector.compose.component

import app.text.AppText
import app.theme.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.nordadex.ChoiceGroup

@Composable
fun VehicleCard(
    vehicle: ChoiceGroup.Vehicle,
    selected: Boolean,
    palette: ThemeColors,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = stringResource(vehicle.labelRes),
            style = AppTheme.typography.labelS(),
            color = seasonColor(palette, selected, vehicle.status),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        SelectorCard(
            modifier = Modifier.fillMaxWidth(),
            palette = palette,
            value = vehicle.getSelectedChoice().title,
            status = vehicle.status,
            selected = selected,
            onClick = onClick
        )
    }
}
