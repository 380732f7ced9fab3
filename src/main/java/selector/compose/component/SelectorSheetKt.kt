/*
 * Shows a modal bottom sheet for picking one choice for a wheel selector, and works out which
 * selector's data that sheet should show. rememberSelectorSheetData turns the vehicle and tyre
 * groups into a SheetData, or null when no selector is active. SelectorSheet shows or hides the
 * sheet state in response to that value and keeps a local pending pick. That pick is passed up
 * only when Apply is pressed. SelectorSheetContent lays out the title, a three-row scrolling list
 * of SelectionRow items and the two buttons, and Cancel or a dismiss reports only the selector id.
 */
package selector.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.R
import app.sheet.SheetData
import app.theme.ThemeColors
import app.tyreselection.Alias
import app.nordadex.DimensionId
import app.nordadex.Option2
import app.nordadex.SelectorStatus
import app.nordadex.WheelDimension
import app.nordadex.ChoiceGroup

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectorSheet(
    palette: ThemeColors,
    sheetState: SheetState,
    dimensionsRequester: BringIntoViewRequester,
    sheetData: SheetData<Option2>?,
    isApplying: Boolean,
    onCancelSelector: (WheelDimension) -> Unit,
    onApplySelector: (WheelDimension, String) -> Unit,
) {
    // The effect is keyed only on the selector id, so it reruns when the sheet switches selectors
    // or goes between null and non-null. It does not rerun when the choices or the selection
    // change within the same selector. The show and hide calls suspend while they animate, inside
    // this coroutine.
    LaunchedEffect(sheetData?.selectorId) {
        if (sheetData == null) {
            if (sheetState.isVisible) {
                sheetState.hide()
            }
            return@LaunchedEffect
        }
        if (!sheetState.isVisible) {
            sheetState.show()
        }
        // Only a tyre-dimension selector asks dimensionsRequester to bring its element into view;
        // a vehicle selector skips this.
        if (sheetData.selectorId is WheelDimension.Dimension) {
            dimensionsRequester.bringIntoView()
        }
    }
    // With no data nothing below is composed; hiding is left to the effect above, which is
    // registered before this return.
    if (sheetData == null) {
        return
    }

    // Falls back to the first choice with a non-blank id when nothing is selected
    val selectedId = remember(sheetData.selectorId, sheetData.selectedId, sheetData.choices) {
        // Example: a blank selectedId with choice ids "", "205", "215" gives "205"; if every id is
        // blank the result is "".
        sheetData.selectedId.takeUnless { it.isBlank() }
            ?: sheetData.choices.firstOrNull { !it.id.isBlank() }?.id
            ?: ""
    }
    // The pending pick resets whenever the selector or the derived default changes, so an
    // unapplied row tap is discarded at that point. Row taps change only this local state, not the
    // caller's data.
    var selection by remember(sheetData.selectorId, selectedId) { mutableStateOf(selectedId) }

    // The transparent scrim leaves the screen behind fully visible. A swipe-down or outside tap
    // reaches onDismissRequest and reports a cancel, just as the Cancel button does.
    ModalBottomSheet(
        onDismissRequest = { onCancelSelector(sheetData.selectorId) },
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = palette.background,
        contentColor = MaterialTheme.colorScheme.onSurface,
        tonalElevation = 1.dp,
        scrimColor = Color.Transparent,
        dragHandle = {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .size(width = 35.dp, height = 4.dp)
                    .clip(RoundedCornerShape(percent = 50))
                    .background(palette.handle),
            )
        },
    ) {
        // onApply reads selection when it is clicked, so it sends the latest tapped id rather than
        // the one present at composition.
        SelectorSheetContent(
            palette = palette,
            titleRes = sheetData.titleRes,
            choices = sheetData.choices,
            selectedId = selection,
            isApplying = isApplying,
            onSelect = { selection = it },
            onApply = { onApplySelector(sheetData.selectorId, selection) },
            onCancel = { onCancelSelector(sheetData.selectorId) },
        )
    }
}

@Composable
private fun SelectorSheetContent(
    palette: ThemeColors,
    titleRes: Int,
    choices: List<Option2>,
    selectedId: String,
    isApplying: Boolean,
    onSelect: (String) -> Unit,
    onApply: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        Text(
            text = stringResource(titleRes),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
        )
        SelectionList(
            modifier = Modifier.fillMaxWidth(),
            palette = palette,
            choices = choices,
            selectedId = selectedId,
            onSelect = onSelect,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Cancel has no isApplying check, so it stays usable while an apply is in progress.
            OutlinedButton(
                onClick = onCancel,
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = palette.accent,
                    disabledContentColor = palette.accent,
                ),
                border = BorderStroke(1.dp, palette.accent),
            ) {
                Text(
                    text = stringResource(R.string.cancel),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            // The disabled colours match the enabled ones. While applying, only the spinner
            // replacing the label shows that the apply is in progress.
            Button(
                // Clicks are ignored while a selection is being applied
                onClick = {
                    if (!isApplying) {
                        onApply()
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = palette.accent,
                    contentColor = palette.background,
                    disabledContainerColor = palette.accent,
                    disabledContentColor = palette.background,
                ),
            ) {
                if (isApplying) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = palette.background,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        text = stringResource(R.string.apply),
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}

@Composable
private fun SelectionList(
    modifier: Modifier,
    palette: ThemeColors,
    choices: List<Option2>,
    selectedId: String,
    onSelect: (String) -> Unit,
) {
    // indexOfFirst gives -1 when selectedId is not among the choices; coercing it to 0 opens the
    // list at the top.
    val initialIndex = choices.indexOfFirst { it.id == selectedId }.coerceAtLeast(0)
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    // Keeps one row above the selected one visible
    LaunchedEffect(Unit) {
        // Example: the selected row at index 4 scrolls to index 3, which places the selected row
        // second in the three-row window. Index 0 stays at 0.
        listState.scrollToItem((initialIndex - 1).coerceAtLeast(0))
    }
    val rowHeight = 48.dp
    // This reruns when the choices list changes and scrolls to the selected row in the new list;
    // an unknown id leaves the scroll position alone. Because the key is only choices, tapping a
    // different row does not scroll.
    LaunchedEffect(choices) {
        val index = choices.indexOfFirst { it.id == selectedId }
        if (index >= 0) {
            listState.scrollToItem((index - 1).coerceAtLeast(0))
        }
    }
    // The list is fixed at three row heights (144dp), so at most three rows show at once and any
    // further rows scroll.
    LazyColumn(
        modifier = modifier
            .height(rowHeight * 3)
            .fillMaxWidth(),
        state = listState,
    ) {
        // Rows have no key, so Compose tracks them by position in the list.
        itemsIndexed(choices) { _, choice ->
            SelectionRow(
                palette = palette,
                title = choice.title,
                isSelected = choice.id == selectedId,
                onClick = { onSelect(choice.id) },
                height = rowHeight,
            )
        }
    }
}

@Composable
private fun SelectionRow(
    palette: ThemeColors,
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    height: Dp,
) {
    // The selected row differs from the others only through its background, text colour and
    // typography.
    val containerColor = if (isSelected) palette.selectedBackground else palette.background
    val textColor = if (isSelected) palette.selectedText else palette.text
    val style = if (isSelected) {
        MaterialTheme.typography.labelLarge
    } else {
        MaterialTheme.typography.bodyLarge
    }
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        shape = RoundedCornerShape(12.dp),
        color = containerColor,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Long titles are cut to one line with an ellipsis, so the row height stays fixed.
            Text(
                text = title,
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
    }
}

/**
 * The result is recomputed only when vehicle or dimensions change by equality; otherwise the same
 * SheetData is returned across recompositions.
 */
@Composable
fun rememberSelectorSheetData(
    vehicle: ChoiceGroup.Vehicle,
    dimensions: List<ChoiceGroup.Tyre>,
): SheetData<Option2>? = remember(vehicle, dimensions) {
    // The vehicle selector takes priority: while it is Active or Applying, the dimension statuses
    // are never read. Otherwise the first dimension in list order that is Active or Applying is
    // used, and when none is, the result is null and SelectorSheet hides the sheet.
    when (vehicle.status) {
        SelectorStatus.Active, SelectorStatus.Applying -> SheetData(
            selectorId = WheelDimension.Vehicle,
            titleRes = R.string.vehicle_type,
            choices = vehicle.choices,
            selectedId = vehicle.getSelectedChoice().id,
        )
        else -> dimensions
            .firstOrNull { it.status == SelectorStatus.Active || it.status == SelectorStatus.Applying }
            ?.let { dimension ->
                val type = when (dimension.alias) {
                    // Only these three aliases map to a DimensionId. Any other alias yields a null
                    // type, so the whole result is null and no sheet is shown, even for an active
                    // dimension.
                    Alias.Width -> DimensionId.Width
                    Alias.Height -> DimensionId.Height
                    Alias.Diameter -> DimensionId.Diameter
                    else -> null
                }
                type?.let {
                    // A dimension with no selected choice passes "". SelectorSheet then replaces
                    // it with the first choice that has a non-blank id.
                    SheetData(
                        selectorId = WheelDimension.Dimension(it),
                        titleRes = dimension.labelRes,
                        choices = dimension.choices,
                        selectedId = dimension.getSelectedChoice()?.id ?: "",
                    )
                }
            }
    }
}
