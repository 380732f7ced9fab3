/*
 * Renders a vertical list of tappable option cards in Compose and reports which one was tapped.
 * OutgoingOptionMessageList walks the options in order. It gives each card a test tag built from
 * its index and a click handler that passes that option's id to the caller. OutgoingOptionMessage
 * draws one card: an optional image, then an optional title and one text line per subtext. Each
 * card keeps its own remembered flag that drops the image after a failed load, and no other state
 * is shared between cards.
 */
package app.ui.outgoing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import app.chat.model.ChatMessageModels.IncomingMessage2
import app.design.ImageResources
import app.theme.AppTheme
import color.adaptiveDp
import color.adaptiveSp
import color.rememberImageModel

import app.image.compose.AsyncImage

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OutgoingOptionMessageList(
    options: List<IncomingMessage2.ListItem>,
    onOptionClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every clickable card inside shares this ripple setting, so the press feedback is drawn in
    // black over the white card background.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = Color.Black)) {
        Column(
            verticalArrangement = Arrangement.spacedBy(adaptiveDp(8.dp, 12.dp)),
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = adaptiveDp(16.dp, 64.dp))
        ) {
            // Tags use list position rather than option id, so the first card is tagged
            // OutgoingOptionMessageList_0 and the tags follow positions when options are
            // reordered.
            options.forEachIndexed { index, option ->
                OutgoingOptionMessage(
                    option = option,
                    onClick = {
                        onOptionClicked.invoke(option.id)
                    },
                    modifier = Modifier.testTag("OutgoingOptionMessageList_$index")
                )
            }
        }
    }

}

@Composable
internal fun OutgoingOptionMessage(
    option: IncomingMessage2.ListItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colors

    // Modifier order matters here: clipping comes before background and clickable so both the
    // white fill and the ripple stay inside the rounded shape, and padding comes last so the
    // clickable area includes the inner padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(adaptiveDp(20.dp, 30.dp)))
            .background(color = Color.White)
            .border(
                width = 1.dp,
                color = colors.border,
                shape = RoundedCornerShape(adaptiveDp(20.dp, 30.dp))
            )
            .clickable(onClick = onClick)
            .padding(adaptiveDp(12.dp, 18.dp))
    ) {
        // Starts true and is set to false by onError; because remember has no key, once a card's
        // image has failed it stays hidden for as long as this composable stays in the same slot.
        var isExpanded by remember { mutableStateOf(true) }

        // An empty image string skips the image entirely, so the text column then starts right at
        // the card's inner padding.
        if (option.image.isNotEmpty() && isExpanded) {
            AsyncImage(
                model = rememberImageModel(option.image),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = adaptiveDp(16.dp, 24.dp))
                    .size(adaptiveDp(48.dp, 72.dp)),
                placeholder = painterResource(ImageResources.image_sample),
                // Hide the image once it fails to load
                onError = {
                    isExpanded = false
                }
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(adaptiveDp(2.dp, 6.dp))
        ) {
            // Title and subtexts are each optional; with both empty, the card shows only its
            // padding, border and any image.
            if (option.title.isNotEmpty()) {
                Text(
                    text = option.title,
                    color = colors.textPrimary,
                    lineHeight = adaptiveSp(21.sp, 32.sp),
                    fontSize = adaptiveSp(18.sp, 27.sp),
                    fontWeight = FontWeight.Medium
                )
            }

            if (option.subtexts.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(adaptiveDp(2.dp, 6.dp))
                ) {
                    // Each subtext string becomes its own Text line, separated by the inner
                    // column's spacing, which matches the outer column's gap.
                    option.subtexts.forEach {
                        Text(
                            text = it,
                            color = colors.secondaryText,
                            lineHeight = adaptiveSp(19.sp, 26.sp),
                            fontSize = adaptiveSp(16.sp, 22.sp)
                        )
                    }
                }
            }
        }
    }
}
