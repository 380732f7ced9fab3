/*
 * Draws a searchable picker: a search bar on top, then either a "No results" message or a lazy
 * list of section headers and selectable entries. The caller owns all state: it passes in the
 * query and the already-built row list, and this screen only reports text edits, clear taps and
 * selections through its callbacks. Headers and entries are drawn by separate private composables
 * that share one palette. A tapped entry reports its own index field to onSelect, not its position
 * in the list, and a highlighted entry shows a spinner and ignores taps.
 */
package garage.selector.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import garage.GarageStrings
import app.errors.asString
import app.selection.SelectionRow
import app.theme.ThemeColors

/**
 * Stateless entry point: the list shown always matches data, so any filtering by query has to
 * happen before the rows reach this function.
 */
@Composable
internal fun AldeViaListScreen(
    data: List<SelectionRow>,
    query: String,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    palette: ThemeColors,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(palette.background),
    ) {
        SelectorSearchBar(
            query = query,
            onQueryChange = onQueryChange,
            onClearQuery = onClearQuery,
            palette = palette,
        )
        // An empty list replaces the whole list area with the message, while the search bar stays
        // in place so the user can edit or clear the query.
        if (data.isEmpty()) {
            SelectorEmptyState(palette = palette)
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Keys start with the list position, so no two rows in one list share a key. A row
                // that moves to another position after the query changes gets a new key, and
                // Compose treats it as a new item.
                itemsIndexed(
                    items = data,
                    key = { index, row ->
                        when (row) {
                            is SelectionRow.Header -> "header-$index-${row.label.hashCode()}"
                            is SelectionRow.Entry -> "entry-$index-${row.index}"
                        }
                    },
                    itemContent = { index, item ->
                        when (item) {
                            is SelectionRow.Header -> {
                                SelectorPickerHeader(
                                    header = item,
                                    palette = palette,
                                )
                            }

                            is SelectionRow.Entry -> {
                                SelectorPickerEntry(
                                    entry = item,
                                    palette = palette,
                                    onSelect = onSelect,
                                )
                            }
                        }

                        // Entries are separated by a divider, except after the last row
                        if (item is SelectionRow.Entry && index < data.lastIndex) {
                            // Example: for rows [Header, Entry, Entry] lastIndex is 2, so only the
                            // entry at index 1 gets a divider below it. Headers never get one,
                            // even in the middle of the list.
                            HorizontalDivider(color = palette.border)
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun SelectorSearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    palette: ThemeColors,
) {
    // Controlled field: it shows exactly query, and each edit goes only to onQueryChange, so the
    // text changes only once the caller passes the new query back in.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        value = query,
        onValueChange = onQueryChange,
        placeholder = {
            Text(
                text = stringResource(GarageStrings.search),
                color = palette.textSecondary,
            )
        },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // The clear control appears only while there is text, and tapping it calls
                // onClearQuery rather than onQueryChange.
                Text(
                    text = "X",
                    modifier = Modifier
                        .clickable(onClick = onClearQuery)
                        .padding(8.dp),
                    color = palette.accent,
                    style = MaterialTheme.typography.labelLarge,
                )
            } else {
                // With no text, this zero-size Spacer fills the trailing slot without taking any
                // room.
                Spacer(modifier = Modifier)
            }
        },
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedTextColor = palette.textPrimary,
            unfocusedTextColor = palette.textPrimary,
            focusedContainerColor = palette.surface,
            unfocusedContainerColor = palette.surface,
            disabledContainerColor = palette.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            cursorColor = palette.accent,
        ),
    )
}

@Composable
private fun SelectorPickerHeader(
    header: SelectionRow.Header,
    palette: ThemeColors,
) {
    // The header label is turned into text with asString, which needs the current Context.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(palette.surface)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The label is drawn bold in the secondary text color on the surface background, so
        // headers stand apart from entry rows.
        Text(
            text = header.label.asString(context),
            color = palette.textSecondary,
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
        )
    }
}

@Composable
private fun SelectorPickerEntry(
    entry: SelectionRow.Entry,
    palette: ThemeColors,
    onSelect: (Int) -> Unit,
) {
    val context = LocalContext.current
    // Clicks are disabled while the entry is highlighted (its step's choice is locked), so onSelect
    // cannot fire again for it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = !entry.isHighlighted,
                onClick = { onSelect(entry.index) },
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label take all the width left over, which keeps the spinner at the
        // row's end. Long labels wrap to at most two lines and then end in an ellipsis.
        Text(
            text = entry.label.asString(context),
            modifier = Modifier.weight(1f),
            color = palette.textPrimary,
            style = MaterialTheme.typography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        if (entry.isHighlighted) {
            // The spinner appears only on a highlighted entry, the same condition that turns off
            // clicks for that row.
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = palette.accent,
                strokeWidth = 2.dp,
            )
        }
    }
}

@Composable
private fun SelectorEmptyState(
    palette: ThemeColors,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Two equal-weight spacers share the free height, which centers the message vertically
        // even though the arrangement is Top.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "No results",
            color = palette.textSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
