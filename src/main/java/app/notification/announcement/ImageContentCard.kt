/*
 * Renders an image-only card with the same card shell and viewed/unviewed styling as the captioned
 * card. Its body holds just a cropped image and an optional link, with no title or description.
 * The isViewed flag chooses the container color, the column background, the 2dp rounded bottom
 * inset and the accessibility toggle state. The card, its column root and its image each carry a
 * test tag so UI tests can find them. Body taps go to onClick, and the link hands its URL to
 * onLinkClick.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import app.braze.cards.ImageCardUiModel
import app.image.compose.AsyncImage
import color.rememberImagePainter
import app.ui.components.TextLinkComponent
import androidx.compose.material3.MaterialTheme
import app.theme.ThemeColors
import app.notifications.state.ContentCardStrings
import compose.testtag.testTagFromId
import compose.testtag.testTagFromResId
import app.theme.AppTheme

@Composable
fun ImageContentCard(
    card: ImageCardUiModel,
    onClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme colors are read once and shared by the container and the background of viewed
    // columns.
    val colors: ThemeColors =
        AppTheme.colors
    Box(modifier = modifier) {
        Card(
            modifier = Modifier
                .semantics {
                    // An unviewed card reports On, and a viewed one reports Off.
                    toggleableState = ToggleableState(!card.isViewed)
                }
                .testTagFromId("ImageContentCard"),
            shape = MaterialTheme.shapes.medium,
            colors = CardDefaults
                .cardColors(
                    containerColor = if (card.isViewed) colors.viewedBackground else colors.unviewedBackground
                ),
        ) {
            // Order matters here. The 2dp bottom padding before the clip and background leaves a
            // strip of the Card's unviewedBackground under unviewed cards. The clickable after the
            // clip keeps the ripple rounded. The 16dp padding comes after the clickable, so the
            // tap area covers it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    // Unviewed cards get a rounded bottom edge
                    .then(if (card.isViewed) Modifier else Modifier.padding(bottom = 2.dp).clip(
                        RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
                    ))
                    .background(if (card.isViewed) colors.viewedBackground else Color(0xFFFEF7F3))
                    .clickable(onClick = onClick)
                    .padding(16.dp)
                    .testTagFromResId(ContentCardStrings.clImageContentCardRoot)
            ) {
                // The width is fixed first and the height follows from the 1.33 ratio, so a 300dp
                // width gives about 225.6dp of height. Crop fills that box and trims the overflow.
                AsyncImage(
                    model = card.imageUrl.rememberImagePainter(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .aspectRatio(
                            ratio = 1.33f,
                            matchHeightConstraintsFirst = false
                        )
                        .clip(RoundedCornerShape(size = 8.dp))
                        .testTagFromResId(ContentCardStrings.ivImageContentCardImage),
                )

                // Only null is checked here. A link with an empty label or URL still renders with
                // its 16dp spacer, and onLinkClick then receives whatever URL string the link
                // holds.
                card.link?.let { link ->
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )

                    TextLinkComponent(
                        text = link.label,
                    ) {
                        onLinkClick(link.url)
                    }
                }
            }
        }
    }
}
