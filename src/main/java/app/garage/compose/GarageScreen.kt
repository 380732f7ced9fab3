/*
 * Builds a vehicle picker screen in Compose. GarageScreen collects a progress flag and a car list
 * from GarageUiState, shows each car as a CarRadioItem inside a card, and pins an AddCarButton in
 * the bottom bar. Selection and navigation are left to the caller: each row click hands its car to
 * onCarSelected, and the add button calls navigateAddCar. The progress flag drives both an
 * indicator above the button and the button's own spinner-and-disabled state.
 */
package app.garage.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.defaults.UserCarUiModel
import garage.GarageColors
import garage.GarageStrings
import app.icons.NavIcons
import app.icons.Toolbar
import app.image.compose.asyncImageWithModel
import app.image.request.ImageLoadRequest
import app.image.request.crossfade
import app.resources6.ColorResources
import app.theme.ThemeColors
import app.ui.core.AppButton
import app.ui.core.AppButtonDefaults
import app.ui.components.AppCard
import app.ui.core.AppProgressIndicator
import app.ui.core.AppRadioButton
import app.ui.core.AppScaffold
import app.text.AppText
import app.theme.AppTheme
import app.ui.shape.RoundedShapes
import app.theme.AppTheme as ThemeAppTheme

/**
 * Draws one car as a tappable row with a round thumbnail, a one-line title and subtitle, and a
 * radio button. Clicking the row or the radio both invoke onRowClick, so the caller decides what
 * choosing a car means.
 */
@Composable
fun CarRadioItem(
    car: UserCarUiModel,
    selected: Boolean,
    onRowClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val titleStyle = AppTheme.typography.body.copy(fontWeight = FontWeight.SemiBold)
    val subtitleStyle = AppTheme.typography.caption
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onRowClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Loads car.imageUrl asynchronously with a crossfade. The background color fills the
        // clipped circle behind the picture, for example while it is still loading. Crop fills the
        // 48dp circle instead of leaving empty bands.
        asyncImageWithModel(
            model = ImageLoadRequest.Builder(LocalContext.current)
                .data(car.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = car.title,
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedShapes.circle)
                .background(colorResource(ColorResources.gdpr_main_background)),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the texts whatever width the thumbnail, spacer and radio leave. Each
        // text is held to one line, so a long title cannot push the radio off the row.
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            AppText(car.title, maxLines = 1, style = titleStyle)
            AppText(car.subtitle, maxLines = 1, style = subtitleStyle)
        }
        AppRadioButton(selected = selected, onClick = { onRowClick() })
    }
}

/**
 * The enabled parameter works in reverse. When it is true, the button is disabled and shows a 22dp
 * spinner. When it is false, the button is clickable and shows the add-car label.
 */
@Composable
fun AddCarButton(
    colors: ThemeColors,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val textStyle = AppTheme.typography.body.copy(fontWeight = FontWeight.SemiBold)
    val title = stringResource(GarageStrings.add_car)
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // The measurement is remembered and redone only when the label, style, density or font scale
    // changes, because any of these can change the measured height.
    val textLayoutResult = remember(title, textStyle, density.density, density.fontScale) {
        textMeasurer.measure(AnnotatedString(title), style = textStyle, maxLines = 1)
    }
    val textHeight = with(density) { textLayoutResult.size.height.toDp() }
    // At least 52dp, taller if the one-line label plus vertical padding needs more
    val minHeight = maxOf(52.dp, textHeight + 16.dp * 2)
    // Example: a 24dp-tall label gives 24 + 32 = 56dp. A 16dp label gives 48dp, which is raised to
    // the 52dp floor.
    AppButton(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight),
        enabled = !enabled,
        shape = RoundedShapes.roundedCorners(12.dp),
        contentPadding = PaddingValues(16.dp),
        colors = AppButtonDefaults.colors(
            containerColor = colors.buttonContainer,
            contentColor = colors.buttonContent,
            disabledContainerColor = colors.buttonDisabledContainer,
            disabledContentColor = colors.buttonContent
        ),
        onClick = { if (!enabled) onClick() }
    ) {
        // minHeight always comes from the measured label, even while the spinner shows, so the
        // button keeps the same height when it switches between spinner and label.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            if (enabled) {
                AppProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = AppTheme.colors.buttonIndicator,
                    strokeWidth = 2.dp
                )
            } else {
                AppText(text = title, maxLines = 1, style = textStyle)
            }
        }
    }
}

/**
 * Reads both flows from GarageUiState and lays out a toolbar, a scrolling car list and a bottom
 * bar holding the add button.
 */
@Composable
fun GarageScreen(
    state: GarageUiState,
    navigateBack: () -> Unit,
    navigateAddCar: () -> Unit,
    onCarSelected: (UserCarUiModel) -> Unit
) {
    // Starts as true. Until showProgress emits, the bar indicator shows and the add button stays
    // disabled with its spinner.
    val isEnabled by state.showProgress.collectAsState(initial = true)
    // Starts empty, so the list draws no rows until carList emits.
    val cars by state.carList.collectAsState(initial = emptyList())
    val colors = ThemeAppTheme.colors()

    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Toolbar(
                title = stringResource(GarageStrings.choose_vehicle),
                titleColor = colorResource(ColorResources.gdpr_main_text_color_primary),
                navigationIcon = NavIcons.ic_back_arrow,
                onNavigationClick = { navigateBack() },
                backgroundColor = colorResource(ColorResources.gdpr_main_color_primary)
            )
        },
        bottomBar = {
            AppCard(
                color = colors.surface,
                contentColor = colors.onSurface,
                borderWidth = 1.dp,
                content = {
                    if (isEnabled) {
                        // Shown above the button only while the progress flag is true, which is
                        // also when the button shows its own spinner.
                        AppProgressIndicator(
                            modifier = Modifier.width(40.dp),
                            color = AppTheme.colors.indicator,
                            trackColor = AppTheme.colors.indicatorTrack
                        )
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                            .background(colors.surface)
                    ) {
                        // The surrounding Box pads for the bottom navigation-bar inset, so the
                        // button sits above the system navigation area with another 24dp of bottom
                        // padding.
                        AddCarButton(
                            colors = colors,
                            enabled = isEnabled,
                            onClick = navigateAddCar,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    bottom = 24.dp
                                )
                        )
                    }
                }
            )
        },
        contentWindowInsets = WindowInsets.systemBars,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(GarageColors.garage_main_background))
            ) {
                // The fixed 16dp/24dp padding is applied first and the scaffold's innerPadding
                // inside it. The two add up, so the card clears both the screen edges and the
                // toolbar and bottom bar.
                AppCard(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .padding(innerPadding),
                    shape = RoundedShapes.roundedCorners(16.dp),
                    color = colorResource(GarageColors.garage_tiles_background),
                    content = {
                        LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Each radio reflects car.isMain from the model rather than local
                            // state. A row only shows as selected after carList emits an updated
                            // list, for example following onCarSelected.
                            items(cars) { car ->
                                CarRadioItem(
                                    car = car,
                                    selected = car.isMain,
                                    onRowClick = { onCarSelected(car) }
                                )
                            }
                        }
                    }
                )
            }
        }
    )
}
