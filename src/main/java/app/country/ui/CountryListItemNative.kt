package app.country.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import app.resources.R as ResourcesR

/**
 * One country row: its flag code, its name and a radio mark that is set for the selected country.
 * A tap anywhere on the row calls onClick.
 */
@Composable
fun CountryListItemNative(
    title: String,
    url: String,
    onClick: () -> Unit,
    isSelected: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = dimensionResource(ResourcesR.dimen.size_12)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = url.uppercase(), modifier = Modifier.width(dimensionResource(ResourcesR.dimen.size_32)), fontSize = 12.sp)
        Text(text = title, modifier = Modifier.weight(1f), fontSize = 16.sp)
        RadioButton(selected = isSelected, onClick = onClick)
    }
}
