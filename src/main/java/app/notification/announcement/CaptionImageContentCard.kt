/*
 * Renders a captioned image card as a Material card. The card holds a cropped image, a title, a
 * description and an optional text link, stacked in one clickable column. The card's isViewed flag
 * sets the container color, the column background, the rounded bottom inset and the toggleable
 * state reported to accessibility. Taps on the column body go to onClick, while the link passes
 * only its URL to onLinkClick. The function holds no state of its own and redraws from whatever
 * card it is given.
 */
package app.notification.announcement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.braze.cards.CaptionedImageCardUiModel
import app.image.compose.AsyncImage
import color.TextSizes
import color.rememberImagePainter
import app.ui.components.TextLinkComponent
import androidx.compose.material3.MaterialTheme
import app.theme.ThemeColors
import compose.testtag.testTagFromId
import app.theme.AppTheme

/**
 * The caller's modifier goes only on the outer Box, so any size or padding it sets wraps the whole
 * card rather than the inner column.
 */
@Composable
fun CaptionImageContentCard(
    card: CaptionedImageCardUiModel,
    onClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The colors are read once and reused for the container, for the background of viewed columns
    // and for both text colors.
    val colors: ThemeColors =
        AppTheme.colors
    Box(modifier = modifier) {
        Card(
            modifier = Modifier
                .semantics {
                    // ToggleableState(true) is On, so an unviewed card is reported as On and a
                    // viewed card as Off.
                    toggleableState = ToggleableState(!card.isViewed)
                }
                .testTagFromId("CaptionImageContentCard"),
            shape = MaterialTheme.shapes.medium,
            colors = CardDefaults
                .cardColors(
                    containerColor = if (card.isViewed) colors.viewedBackground else colors.unviewedBackground
                ),
        ) {
            // The inner chain keeps a fixed order. The 2dp bottom padding comes before the clip
            // and background, so on an unviewed card a 2dp strip at the bottom shows the Card's
            // unviewedBackground beneath the literal color. The clickable comes after the clip, so
            // its ripple stays inside the rounded shape. The 16dp padding is last, so the tap area
            // includes it.
            Column(
                modifier = Modifier
                    .then(
                        Modifier.fillMaxWidth()
                            // Unviewed cards get a rounded bottom edge
                            .then(if (card.isViewed) Modifier else Modifier.padding(bottom = 2.dp).clip(
                                RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
                            ))
                            .background(if (card.isViewed) colors.viewedBackground else Color(0xFFFEF7F3))
                    )
                    .clickable(onClick = onClick)
                    .padding(16.dp)
            ) {
                // Because matchHeightConstraintsFirst is false, the width comes from the column
                // and the height is derived from it: a 300dp content width gives about 225.6dp of
                // height. Crop fills that box and cuts off the overflow, and the null description
                // leaves the image out of accessibility text.
                AsyncImage(
                    model = card.imageUrl.rememberImagePainter(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .aspectRatio(
                            ratio = 1.33f,
                            matchHeightConstraintsFirst = false
                        )
                        .clip(RoundedCornerShape(size = 8.dp)),
                )

                Spacer(
                    modifier = Modifier.height(
                        height = 16.dp
                    )
                )


                // The title is capped at two lines and the description at six, so long text cannot
                // stretch the card without limit.
                Text(
                    text = card.title,
                    fontSize = TextSizes.responsiveSize(small = 16.sp, large = 18.sp),
                    color = colors.titleColor,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2
                )

                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                )

                Text(
                    text = card.description,
                    fontSize = TextSizes.responsiveSize(small = 14.sp, large = 16.sp),
                    color = colors.descriptionColor,
                    maxLines = 6
                )

                // Copying the link into a local val lets the null check below smart-cast it for
                // the lambda.
                val link = card.link
                // The link shows only when it exists and both its label and URL are non-empty. The
                // spacer sits inside this branch, so a card without a link has no trailing 16dp
                // gap.
                if (link != null && link.label.isNotEmpty() && link.url.isNotEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )

                    TextLinkComponent(text = link.label) {
                        onLinkClick(link.url)
                    }
                }
            }
        }
    }
}
