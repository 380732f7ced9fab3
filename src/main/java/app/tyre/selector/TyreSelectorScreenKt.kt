/*
 * Renders the tyre selection screen as a column with optional mode tabs above one content area,
 * chosen by the kind of ViewState passed in. The loading state shows a spinner. The
 * error-selection and manual states show the by-size form of vehicle, dimension and season rows.
 * The empty-car state hands over to the MainEntry content, and the auto state lists recommended
 * sizes for a car. Selector values come from SelectorState flows, collected only inside the
 * branches that use them, and user actions leave through the callback parameters after the small
 * emit helpers turn row taps into WheelDimension values.
 */
package app.tyre.selector

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.toolbar3.MainEntry
import de.lanvivex.sd.garage.api.entry.AldeViaStep

import app.theme.ThemeColors
import app.theme.AppTheme

import tyre.sizes.CarFilter
import tyre.sizes.Size

import app.nordadex.ChoiceGroup
import app.nordadex.DimensionId
import app.nordadex.SelectorStatus
import app.nordadex.WheelDimension

import app.editor.AutoViewState
import app.editor.CarSelectionEmpty
import app.editor.ManualViewState
import app.editor.SelectionError
import tyrestate.SelectorState
import app.editor.ViewMode
import app.editor.ViewState

import tyreui.CarCard
import selector.compose.component.DimensionRow
import selector.compose.component.SelectorModeTabs
import tyreui.RecommendedSizes
import selector.compose.component.SeasonRow
import selector.compose.component.NeedHelpRow
import selector.compose.component.SelectorSheet
import selector.compose.component.TyreIllustration
import selector.compose.component.VehicleCard
import selector.compose.component.rememberSelectorSheetData

import usercar.UserCarUiModel

/**
 * This wraps a chosen dimension id as WheelDimension.Dimension before it is sent to the
 * callback.
 */
private fun emitIdSelected(onStepSelected: (WheelDimension) -> Unit, id: DimensionId) {
    onStepSelected(WheelDimension.Dimension(id))
}

/**
 * The vehicle row always reports WheelDimension.Vehicle, whatever vehicle is currently
 * shown.
 */
private fun emitReset(onStepSelected: (WheelDimension) -> Unit) =
    onStepSelected(WheelDimension.Vehicle)


/**
 * The season text is always tagged as WheelDimension.Season and goes straight to the
 * apply callback, without opening a selector.
 */
private fun emitSearchText(onSearchTextChange: (WheelDimension, String) -> Unit, value: String) =
    onSearchTextChange(WheelDimension.Season, value)

/**
 * Composes exactly one content composable for each ViewState subtype in the when below, and
 * ErrorViewState adds nothing, so only the tabs remain in that case. Callbacks are passed down
 * unchanged, so onOpenSelector, onCancelSelector and onApplySelector reach BySizeContent from both
 * the SelectionError and ManualViewState branches.
 */
@Composable
fun TyreSelectorScreen(
    modifier: Modifier = Modifier,
    aldeViaMainEntry: MainEntry,
    state: SelectorState,
    scene: ViewState,
    viewModelStoreOwner: ViewModelStoreOwner,
    onStepSelected: (AldeViaStep) -> Unit,
    onOpenSelector: (WheelDimension) -> Unit,
    onCancelSelector: (WheelDimension) -> Unit,
    onApplySelector: (WheelDimension, String) -> Unit,
    onSelectMode: (ViewMode) -> Unit,
    onShowInfo: () -> Unit,
    onSizeSelected: (Size) -> Unit,
    onShowGarage: () -> Unit
) {
    // Collected once at screen level because both the SelectionError and ManualViewState branches
    // pass it on. collectAsStateWithLifecycle stops collecting while the lifecycle is below
    // STARTED and keeps the last value.
    val updateEnabled by state.updateEnabled.collectAsStateWithLifecycle()
    // The mode drives ModeTabs whichever content branch is shown below.
    val mode = scene.mode
    val theme = AppTheme.colors


    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = theme.background)
    ) {
        ModeTabs(
            theme = theme,
            mode = mode,
            onSelectionChange = onSelectMode
        )

        // weight(1f) is only available in this Column scope, so the modifier is built here. It
        // makes the chosen content fill the height left below the tabs.
        val contentModifier = Modifier.weight(1f).fillMaxWidth()
        when (scene) {
            is ViewState.LoadingViewState -> {
                // The spinner Box uses the caller's modifier rather than contentModifier, filling
                // the whole size and centring the 40dp indicator.
                Box(
                    modifier = modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp),
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = MaterialTheme.colorScheme.surfaceVariant
                    )
                }
            }
            is SelectionError -> {
                // These five flows are collected inside the branch, so they are observed only
                // while a SelectionError scene is shown, and collection ends when the scene
                // changes.
                val vehicleItem by state.vehicle.collectAsStateWithLifecycle()
                val seasonItem by state.season.collectAsStateWithLifecycle()
                val widthItem by state.width.collectAsStateWithLifecycle()
                val heightItem by state.height.collectAsStateWithLifecycle()
                val diameterItem by state.diameter.collectAsStateWithLifecycle()
                // The scroll sits on this outer Box, so the whole by-size form scrolls as one
                // piece.
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    BySizeContent(
                        theme = theme,
                        modifier = contentModifier,
                        updateEnabled = updateEnabled,
                        selectorItem = vehicleItem,
                        brandSelector = seasonItem,
                        dimensionItems = listOf(widthItem, heightItem, diameterItem),
                        onOpenSelector = onOpenSelector,
                        onCancelSelector = onCancelSelector,
                        onApplySelector = onApplySelector,
                        onShowInfo = onShowInfo
                    )
                }
            }

            is CarSelectionEmpty -> {
                // The MainEntry step callback is forwarded as onOpenSelector, so steps from that
                // content reach onStepSelected directly, without passing through the
                // WheelDimension callbacks.
                ByCarSetupContent(
                    aldeViaMainEntry = aldeViaMainEntry,
                    viewModelStoreOwner = viewModelStoreOwner,
                    theme = theme,
                    modifier = contentModifier,
                    onOpenSelector = onStepSelected
                )
            }

            is AutoViewState -> {
                // Only the season flow is needed here, because the car and the sizes come from
                // scene.car and scene.recommendations.
                val seasonItem by state.season.collectAsStateWithLifecycle()
                ByCarRecommendedContent(
                    theme = theme,
                    modifier = contentModifier,
                    car = scene.car,
                    content = scene.recommendations,
                    modelSelector = seasonItem,
                    onSizeSelected = onSizeSelected,
                    onShowGarage = onShowGarage,
                    onShowInfo = onShowInfo,
                    onApplySelector = onApplySelector,
                )
            }

            is ManualViewState -> {
                // Collects the same five flows as the SelectionError branch. Here
                // ByCarManualContent wraps the form with the car card and a header above it.
                val vehicleItem by state.vehicle.collectAsStateWithLifecycle()
                val seasonItem by state.season.collectAsStateWithLifecycle()
                val widthItem by state.width.collectAsStateWithLifecycle()
                val heightItem by state.height.collectAsStateWithLifecycle()
                val diameterItem by state.diameter.collectAsStateWithLifecycle()
                ByCarManualContent(
                    theme = theme,
                    modifier = contentModifier,
                    updateEnabled = updateEnabled,
                    content = scene.recommendations,
                    selectorItem = vehicleItem,
                    brandSelector = seasonItem,
                    dimensionItems = listOf(
                        widthItem,
                        heightItem,
                        diameterItem,
                    ),
                    car = scene.car,
                    onOpenSelector = onOpenSelector,
                    onCancelSelector = onCancelSelector,
                    onApplySelector = onApplySelector,
                    onShowInfo = onShowInfo,
                    onShowGarage = onShowGarage,
                )
            }

            is ViewState.ErrorViewState -> Unit
        }
    }
}

/**
 * Shows tabs only for TabsMode. SingleMode composes nothing, not even the spacer, so the content
 * starts directly at the top of the screen column.
 */
@Composable
private fun ModeTabs(
    theme: ThemeColors,
    mode: ViewMode,
    onSelectionChange: (ViewMode) -> Unit
) {
    when (mode) {
        ViewMode.SingleMode -> Unit
        is ViewMode.TabsMode -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = theme.background),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                SelectorModeTabs(
                    theme,
                    mode.selected,
                    { kind -> onSelectionChange(ViewMode.TabsMode(kind, mode.available)) },
                    Modifier.fillMaxWidth()
                )
            }
            // The spacer is emitted into the screen's Column after the tab column, so the 16dp gap
            // exists only when tabs are shown.
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Wraps the MainEntry content in a column with the theme background. The same modifier is handed
 * to both the column and Content.
 */
@Composable
private fun ByCarSetupContent(
    aldeViaMainEntry: MainEntry,
    viewModelStoreOwner: ViewModelStoreOwner,
    theme: ThemeColors,
    modifier: Modifier,
    onOpenSelector: (AldeViaStep) -> Unit
) {
    Column(
        modifier = modifier
            .background(theme.background),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // viewModelStoreOwner is only forwarded here and is not used anywhere else in this file.
        aldeViaMainEntry.Content(
            modifier,
            viewModelStoreOwner,
            onOpenSelector
        )
    }
}

/**
 * Manual mode for a known car puts the car card and the header from the empty filter above the
 * by-size form, all in one scroll. updateEnabled comes from the screen's flow, unlike the
 * recommended content, which derives its own value.
 */
@Composable
private fun ByCarManualContent(
    theme: ThemeColors,
    modifier: Modifier,
    updateEnabled: Boolean,
    content: CarFilter.Empty,
    selectorItem: ChoiceGroup.Vehicle,
    brandSelector: ChoiceGroup.Season,
    dimensionItems: List<ChoiceGroup.Tyre>,
    car: UserCarUiModel,
    onOpenSelector: (WheelDimension) -> Unit,
    onCancelSelector: (WheelDimension) -> Unit,
    onApplySelector: (WheelDimension, String) -> Unit,
    onShowInfo: () -> Unit,
    onShowGarage: () -> Unit,
) {
    // The whole content is rebuilt when another car is selected
    key(car.id) {
        // key(car.id) discards remembered state beneath it, including this scroll state and the
        // sheet state in BySizeContent. A newly selected car therefore starts at the top with a
        // fresh sheet.
        Column(
            modifier = modifier
                .background(theme.background)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                CarCard(
                    car,
                    theme,
                    onShowGarage
                )
                Spacer(Modifier.height(16.dp))
                // The header title and description both come from the CarFilter.Empty content, and
                // the description uses the secondary text colour.
                Text(
                    text = content.header.title,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = content.header.description,
                    color = theme.textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(Modifier.height(16.dp))
            // This form sits inside the scrolling column above. BySizeContent's own Column fills
            // its size but has no scroll of its own.
            BySizeContent(
                theme = theme,
                modifier = Modifier
                    .fillMaxSize(),
                updateEnabled = updateEnabled,
                selectorItem = selectorItem,
                brandSelector = brandSelector,
                dimensionItems = dimensionItems,
                onOpenSelector = onOpenSelector,
                onCancelSelector = onCancelSelector,
                onApplySelector = onApplySelector,
                onShowInfo = onShowInfo
            )
        }
    }
}

/**
 * Shows the recommended sizes for the car plus a season row. A picked size goes to onSizeSelected,
 * and the season value goes to onApplySelector tagged as Season.
 */
@Composable
private fun ByCarRecommendedContent(
    theme: ThemeColors,
    modifier: Modifier,
    car: UserCarUiModel,
    content: CarFilter.Content,
    modelSelector: ChoiceGroup.Season,
    onSizeSelected: (Size) -> Unit,
    onShowGarage: () -> Unit,
    onShowInfo: () -> Unit,
    onApplySelector: (WheelDimension, String) -> Unit
) {
    // Derived from the season selector instead of the screen flow. A season with status Selected
    // enables the season row, and any other status disables it.
    val updateEnabled = modelSelector.status == SelectorStatus.Selected
    // Keyed like the manual content, so a different car.id resets the scroll position.
    key(car.id) {
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        ) {
            CarCard(
                car,
                theme,
                onShowGarage
            )
            Spacer(Modifier.height(16.dp))
            NeedHelpRow(
                theme,
                onShowInfo
            )
            Spacer(Modifier.height(16.dp))
            RecommendedSizes(
                content,
                onSizeSelected
            )
            Spacer(Modifier.height(32.dp))
            // Placed after a 32dp gap below the size list. Its value goes straight to apply
            // without opening a selector.
            SeasonRow(
                Modifier.fillMaxWidth(),
                theme,
                modelSelector,
                updateEnabled
            ) { value -> emitSearchText(onApplySelector, value) }
        }
    }
}

/**
 * The opt-in is needed for rememberModalBottomSheetState, which is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BySizeContent(
    theme: ThemeColors,
    modifier: Modifier,
    updateEnabled: Boolean,
    selectorItem: ChoiceGroup.Vehicle,
    brandSelector: ChoiceGroup.Season,
    dimensionItems: List<ChoiceGroup.Tyre>,
    onOpenSelector: (WheelDimension) -> Unit,
    onCancelSelector: (WheelDimension) -> Unit,
    onApplySelector: (WheelDimension, String) -> Unit,
    onShowInfo: () -> Unit
) {
    // The sheet data is built from the vehicle and dimension items only, and the season selector
    // is not part of it.
    val sheetData = rememberSelectorSheetData(selectorItem, dimensionItems)
    // Remembered so the same requester survives recompositions and is the one handed to
    // SelectorSheet.
    val sheetSource = remember { BringIntoViewRequester() }
    // skipPartiallyExpanded = false allows the sheet to rest in a partially expanded state before
    // full expansion.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // The season status gates all three row groups. For example, a season whose status is anything
    // other than Selected disables the vehicle card, the dimension row and the season row
    // together.
    val selectorsEnabled = brandSelector.status == SelectorStatus.Selected
    Box(
        modifier = modifier
            .background(theme.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A tap on the vehicle card opens the selector for WheelDimension.Vehicle through
            // emitReset.
            VehicleCard(
                selectorItem,
                selectorsEnabled,
                theme
            ) { emitReset(onOpenSelector) }
            Spacer(Modifier.height(16.dp))
            NeedHelpRow(
                theme,
                onShowInfo
            )
            Spacer(Modifier.height(16.dp))
            TyreIllustration()
            Spacer(Modifier.height(16.dp))
            // Each dimension tap carries its DimensionId, which emitIdSelected wraps before
            // calling onOpenSelector.
            DimensionRow(
                Modifier.fillMaxWidth(),
                theme,
                dimensionItems,
                selectorsEnabled
            ) { id: DimensionId ->
                emitIdSelected(onOpenSelector, id)
            }
            Spacer(Modifier.height(24.dp))
            SeasonRow(
                Modifier.fillMaxWidth(),
                theme,
                brandSelector,
                selectorsEnabled
            ) { value ->
                emitSearchText(onApplySelector, value)
            }
        }
    }
    // Composed after the Box, outside the form's padding and scroll. updateEnabled is used only
    // here, while the rows use selectorsEnabled.
    SelectorSheet(
        theme,
        sheetState,
        sheetSource,
        sheetData,
        updateEnabled,
        onCancelSelector,
        onApplySelector
    )
}
