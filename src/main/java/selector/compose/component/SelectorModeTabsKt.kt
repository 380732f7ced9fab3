/*
 * Renders a two-tab row for switching between size-based and car-based selection. The caller owns
 * the current mode and receives clicks through onSelectMode, so the tabs keep no state of their
 * own. Each label is uppercased in the default locale and colored by whether its tab is the
 * selected one.
 */
package selector.compose.component

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import app.text.AppText
import app.theme.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.StringIds
import selection.SelectionKind
import app.theme.ThemeColors
import java.util.Locale

@Composable
fun SelectorModeTabs(
    palette: ThemeColors,
    selectedMode: SelectionKind,
    onSelectMode: (SelectionKind) -> Unit,
    modifier: Modifier = Modifier
) {
    val modes = listOf(
        SelectionKind.BySize to stringResource(StringIds.by_size),
        SelectionKind.ByCar to stringResource(StringIds.by_car)
    )
    // If selectedMode is neither BySize nor ByCar, indexOfFirst returns -1, so no tab is marked
    // selected and every label takes the unselected color.
    val selectedIndex = modes.indexOfFirst { it.first == selectedMode }

    TabRow(
        selectedTabIndex = selectedIndex,
        containerColor = palette.tabContainer,
        contentColor = palette.tabContent,
        modifier = modifier
    ) {
        modes.forEachIndexed { index, (mode, label) ->
            val selected = index == selectedIndex
            Tab(
                selected = selected,
                onClick = { onSelectMode(mode) },
                content = {
                    AppText(
                        text = label.uppercase(Locale.getDefault()),
                        style = AppTheme.typography.labelS(),
                        color = if (selected) palette.selectedLabel else palette.unselectedLabel
                    )
                }
            )
        }
    }
}
