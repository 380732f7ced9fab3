/*
 * Builds a help screen that explains tyre size criteria: a Scaffold whose toolbar back action
 * calls navigateBack, and a LazyColumn whose first item is a labelled tyre diagram and whose other
 * items are text cards. The cards come from a remembered list of title and description string
 * resource pairs, resolved to text only when each card composes. The diagram layers a Canvas over
 * an image; tyrePaths and the label calls place everything as fractions of the canvas size, so the
 * overlay scales with the Box. That Box takes its size from the image, because matchParentSize
 * children do not affect a Box's size.
 */
package tyres.info.compose

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.NavIcons
import app.icons.Toolbar
import app.resources.StringIds
import app.resources.TyreColors
import app.resources.TyreIcons
import app.resources6.ColorResources
import model.CriteriaItem

@Composable
fun CriteriaInfoScreen(
    navigateBack: () -> Unit,
) {
    // Kept by remember, so the same list instance is reused on every recomposition of this screen.
    val items = rememberCriteriaInfo()

    // innerPadding covers the toolbar and system bars. The background is applied before that
    // padding, so the colour also fills the area behind them. consumeWindowInsets stops nested
    // content from applying the same insets a second time.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Toolbar(
                title = stringResource(id = StringIds.description_search_criteria),
                titleColor = colorResource(id = ColorResources.gdpr_main_text_color_primary),
                navigationIcon = NavIcons.ic_back_arrow,
                onNavigationClick = { navigateBack() },
                backgroundColor = colorResource(id = ColorResources.gdpr_main_color_primary)
            )
        },
        contentWindowInsets = WindowInsets.systemBars,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(TyreColors.tyres_main_background))
                .padding(innerPadding)
                .consumeWindowInsets(innerPadding)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            contentPadding = PaddingValues(top = 24.dp, bottom = 16.dp),
        ) {
            //tyre image section
            item {
                TyreImageSection(
                    widthLabel = stringResource(StringIds.title_width),
                    heightLabel = stringResource(StringIds.title_height),
                    diameterLabel = stringResource(StringIds.title_diameter),
                    loadIndexLabel = stringResource(StringIds.title_load_index),
                    speedRatingLabel = stringResource(StringIds.title_speed_index),
                )
            }

            //criteria list section
            items(
                items = items,
                key = { it.title },
            ) { item ->
                InfoBlock(
                    title = stringResource(item.title),
                    description = stringResource(item.description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                )
            }
        }
    }
}

/**
 * The caller's modifier comes first in the chain, so its top padding lies outside the rounded
 * tinted background, and the 16dp padding applied afterwards lies inside it.
 */
@Composable
private fun InfoBlock(
    title: String,
    description: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = TyreColors.tyres_tiles_background),
                shape = MaterialTheme.shapes.medium
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = description,
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 14.sp,
        )
    }
}

@Composable
fun TyreImageSection(
    widthLabel: String,
    heightLabel: String,
    diameterLabel: String,
    loadIndexLabel: String,
    speedRatingLabel: String,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        val image = painterResource(TyreIcons.tyre_info)

        // Image
        Image(
            painter = image,
            contentDescription = "Tyre Diagram",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 32.dp),
            contentScale = ContentScale.FillWidth
        )

        val labelColor = colorResource(id = TyreColors.tyres_path_color)

        Canvas(
            modifier = Modifier.matchParentSize(),
        ) {
            // Paths are rebuilt from the current pixel size on every draw pass, so a resize needs
            // no extra state.
            val paths = tyrePaths(size)

            // The stroke width of 6f is in raw pixels, not dp, so lines look thinner on denser
            // screens, while the label text below is converted from sp.
            paths.forEach { path ->
                drawPath(
                    path = path,
                    color = labelColor,
                    style = Stroke(width = 6f)
                )
            }

            val canvas = drawContext.canvas.nativeCanvas
            // No colour is set on this Paint, so text uses the Paint default rather than
            // labelColor. A new Paint is created on each draw pass.
            val paint = Paint().apply {
                textSize = 14.sp.toPx()
                // With LEFT alignment, the x passed to drawText is the label's starting edge.
                textAlign = Paint.Align.LEFT
            }

            // The y value is the text baseline. For example, on a 300 by 200 px canvas, this label
            // starts at x=18 with its baseline at y=50, just above leftPath's start at (30, 60).
            canvas.drawText(
                widthLabel,
                size.width * 0.06f, size.height * 0.25f,
                paint
            )

            // The baseline sits at 2% of the height, above heightPath's top end at 5%, so most of
            // the glyph height lies above it.
            canvas.drawText(
                heightLabel,
                size.width * 0.43f, size.height * 0.02f,
                paint
            )

            canvas.drawText(
                diameterLabel,
                size.width * 0.65f, size.height * 0.20f,
                paint
            )

            // A y of 1.05 times the height puts this baseline past the canvas's bottom edge, below
            // the lower ends of loadIndexPath and speedIndexPath at 0.95.
            canvas.drawText(
                loadIndexLabel,
                size.width * 0.06f, size.height * 1.05f,
                paint
            )

            canvas.drawText(
                speedRatingLabel,
                size.width * 0.58f, size.height * 1.05f,
                paint
            )
        }
    }
}

/**
 * Returns five open polylines in canvas pixels. Each starts just below or beside one label drawn
 * in TyreImageSection and runs toward the diagram, so changing a label position means changing the
 * matching path start too.
 */
private fun tyrePaths(size: Size): List<Path> {
    val w = size.width
    val h = size.height

    // This path pairs with the width label. On a 300 by 200 px canvas it runs (30, 60) to (30, 80)
    // to (90, 80).
    val leftPath = Path().apply {
        moveTo(w * 0.10f, h * 0.30f)
        lineTo(w * 0.10f, h * 0.40f)
        lineTo(w * 0.30f, h * 0.40f)
    }

    val heightPath = Path().apply {
        moveTo(w * 0.49f, h * 0.05f)
        lineTo(w * 0.49f, h * 0.31f)
    }

    val diameterPath = Path().apply {
        moveTo(w * 0.75f, h * 0.25f)
        lineTo(w * 0.75f, h * 0.33f)
        lineTo(w * 0.58f, h * 0.33f)
    }

    // The path rises from under its label, turns right at 0.91 height, then climbs to mid-height
    // at 0.60 width. speedIndexPath climbs parallel to it at 0.65 width.
    val loadIndexPath = Path().apply {
        moveTo(w * 0.20f, h * 0.95f)
        lineTo(w * 0.20f, h * 0.91f)
        lineTo(w * 0.60f, h * 0.91f)
        lineTo(w * 0.60f, h * 0.50f)
    }

    val speedIndexPath = Path().apply {
        moveTo(w * 0.65f, h * 0.95f)
        lineTo(w * 0.65f, h * 0.50f)
    }

    return listOf(
        leftPath,
        heightPath,
        diameterPath,
        loadIndexPath,
        speedIndexPath
    )
}


/**
 * Holds only resource ids, and stringResource resolves them at display time, so the text follows
 * locale changes even though this list is never rebuilt.
 */
@Composable
private fun rememberCriteriaInfo() = remember {
    // Each title id must be distinct because LazyColumn uses it as the item key, and duplicate
    // keys make LazyColumn throw.
    listOf(
        CriteriaItem(
            title = StringIds.title_width,
            description = StringIds.description_width,
        ),
        CriteriaItem(
            title = StringIds.title_height,
            description = StringIds.description_height,
        ),
        CriteriaItem(
            title = StringIds.title_diameter,
            description = StringIds.description_diameter,
        ),
        CriteriaItem(
            title = StringIds.title_load_index,
            description = StringIds.description_load_index,
        ),
        CriteriaItem(
            title = StringIds.title_speed_index,
            description = StringIds.description_speed_index,
        ),
        CriteriaItem(
            title = StringIds.title_reinforced,
            description = StringIds.description_reinforced,
        ),
        CriteriaItem(
            title = StringIds.title_run_flat,
            description = StringIds.description_run_flat,
        ),
    )
}
