/*
 * Lays out the recommended tyre sizes in one vertical column: the header's title and description,
 * then for each group a label and one clickable card per size. The composable keeps no selection
 * state of its own, because it reads the selection from content.selectedSize; the outline moves
 * only when the caller passes new content. A click on the size that is already selected still
 * calls onSizeSelected.
 */
package tyreui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import tyre.sizes.CarFilter
import tyre.sizes.Size

/**
 * The sizes recommended for the car, group by group under the filter's header. The selected size
 * is outlined; a click on another size hands it to onSizeSelected.
 */
@Composable
fun RecommendedSizes(
    content: CarFilter.Content,
    onSizeSelected: (Size) -> Unit,
) {
    // Reads the theme colours once and reuses them for every text and card below.
    val colors = AppTheme.colors
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = content.header.title, style = MaterialTheme.typography.titleMedium)
        Text(
            text = content.header.description,
            color = colors.textSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Groups and sizes keep the order of the lists in content, and a group with no sizes still
        // shows its title.
        content.groups.forEach { group ->
            Text(
                text = group.title,
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.labelLarge,
            )
            // Selection is decided by equality with content.selectedSize, so a size listed in two
            // groups is outlined in both.
            group.sizes.forEach { size ->
                val selected = size == content.selectedSize
                Surface(
                    onClick = { onSizeSelected(size) },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                    shape = RoundedCornerShape(12.dp),
                    color = colors.surface,
                    border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
                ) {
                    // Preferred sizes take the accent colour whether they are selected or not;
                    // only the 2 dp primary border shows selection.
                    Text(
                        text = size.title,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        color = if (size.isPreferred) colors.accent else colors.onSurface,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }
}
