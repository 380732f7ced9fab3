/*
 * Shows a set of option tiles in one row, with two labels beneath them. Each tile can show an
 * image from the option, and a tap passes that option's id to the caller's callback. The public
 * composable lays out the tiles and labels. The private composable draws one tile and tracks
 * whether its image failed to load.
 */
package app.ui.outgoing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import app.chat.model.ChatMessageModels.IncomingMessage2
import app.design.ImageResources
import app.theme.AppTheme
import app.text.AppText
import color.adaptiveDp
import color.adaptiveSp
import color.rememberImageModel
import app.image.compose.AsyncImage

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OutgoingHorizontalOptionMessageList(
    textLeft: String,
    textRight: String,
    options: List<IncomingMessage2.ListItem>,
    onOptionClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    // Every tile's click ripple inside this block is black, set through the Material3 ripple
    // configuration; this experimental API is why the function opts in.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = Color.Black)) {

        val colors = AppTheme.colors
        Column(modifier = modifier.fillMaxWidth().padding(
            horizontal = adaptiveDp(16.dp, 64.dp),
            vertical = adaptiveDp(8.dp, 12.dp)
        )) {
            // Tiles are kept apart by a fixed gap and centred as a group. With an empty options
            // list the row is empty, but the spacer and labels below it still render.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    adaptiveDp(8.dp, 12.dp),
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.Top
            ) {
                // Each tile gets weight(1f), so the tiles split the width left after the gaps
                // evenly. For example, three options share the width minus two gaps, each taking a
                // third. The index only builds the test tag; the callback receives the option's
                // id, not its position.
                options.forEachIndexed { index, singleOption ->
                    OutgoingHorizontalOptionMessage(
                        option = singleOption,
                        onClick = {
                            onOptionClicked(singleOption.id)
                        },
                        modifier = Modifier
                            .testTag("OutgoingOptionMessageList_$index")
                            .weight(1f)
                    )
                }
            }

            Spacer(modifier = Modifier.fillMaxWidth().height(adaptiveDp(12.dp, 18.dp)))

            // The left label takes only the width its text needs. The right label's weight(1f)
            // gives it all the remaining width, and TextAlign.End pushes its text to the right
            // edge, so a long left label narrows the space for the right one.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                AppText(
                    text = textLeft,
                    color = colors.textPrimary,
                    fontSize = adaptiveSp(18.sp, 22.sp),
                    textAlign = TextAlign.Start,
                )

                AppText(
                    text = textRight,
                    modifier = Modifier.weight(1f),
                    color = colors.textPrimary,
                    fontSize = adaptiveSp(18.sp, 22.sp),
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

@Composable
private fun OutgoingHorizontalOptionMessage(
    option: IncomingMessage2.ListItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colors

    // Becomes false once the image fails to load, so the image is no longer shown
    var imageVisible by remember { mutableStateOf(true) }

    // The border reuses the clip's corner radius so the outline follows the rounded edge. The
    // padding comes before aspectRatio(1f), so the area inside the padding is square and its width
    // comes from the weight given by the caller.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(adaptiveDp(20.dp, 30.dp)))
            .background(Color.White)
            .border(
                1.dp,
                colors.border,
                RoundedCornerShape(adaptiveDp(20.dp, 30.dp))
            )
            .padding(adaptiveDp(19.dp, 24.dp))
            .aspectRatio(1f)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // An option with an empty image string shows an empty bordered tile, and no image load is
        // started for it.
        if (option.image.isNotEmpty() && imageVisible) {
            AsyncImage(
                model = rememberImageModel(option.image),
                contentDescription = null,
                modifier = Modifier
                    .size(adaptiveDp(22.dp, 33.dp), adaptiveDp(22.dp, 33.dp)),
                placeholder = painterResource(ImageResources.image_sample),
                onError = { imageVisible = false },
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
