/*
 * Renders one short news card whose look follows its read state: an icon and optional title on one
 * row, the description below and an optional link. The read state sets the accessibility toggle,
 * the Card container color, the inner background and a rounded bottom inset. Taps on the body go
 * to onClick, while the link reports only its URL through onLinkClick, so the caller decides what
 * each tap does.
 */
package app.notification.announcement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.braze.cards.ShortNewsCardUiModel
import app.image.compose.AsyncImage
import app.ui.components.TextLinkComponent
import color.rememberImageModel
import color.TextSizes
import compose.testtag.testTagFromId
import app.theme.AppTheme

@Composable
fun ShortNewsContentCard(
    card: ShortNewsCardUiModel,
    onClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors
    // The caller's modifier goes on the outer Box, not the Card, so outside sizing and placement
    // wrap the card without touching its semantics or test tag.
    Box(modifier = modifier) {
        Card(
            modifier = Modifier
                .semantics {
                    // Exposes the read state to accessibility services and tests: an unread card
                    // reports On and a viewed card reports Off.
                    toggleableState = ToggleableState(!card.isViewed)
                }
                .testTagFromId("ShortNewsContentCard"),
            shape = MaterialTheme.shapes.small,
            colors = CardDefaults.cardColors(
                containerColor = if (card.isViewed) colors.cardBackground else colors.unreadCardBackground,
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    // Unread cards get rounded bottom corners and a highlighted background
                    .then(
                        if (card.isViewed) {
                            Modifier
                        } else {
                            // The 2dp padding comes before the clip, so a strip of the Card's
                            // unread container color stays visible below the clipped inner area
                            // with its rounded corners.
                            Modifier
                                .padding(bottom = 2.dp)
                                .clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp))
                        }
                    )
                    .background(
                        color = if (card.isViewed) colors.cardBackground else Color(0xFFFEF7F3),
                    )
                    .clickable(onClick = onClick)
                    .padding(16.dp),
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(
                        model = rememberImageModel(card.imageUrl),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Copied to a local so the null check can smart-cast it. With no title, the
                    // row shows only the icon and the 8dp spacer.
                    val title = card.title
                    if (title != null) {
                        Text(
                            text = title,
                            maxLines = 2,
                            style = TextStyle(
                                color = colors.primaryContent,
                                fontSize = TextSizes.adaptive(16.sp, 18.sp),
                            ),
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The description has no maxLines limit, unlike the two-line title, so long text
                // makes the card taller.
                Text(
                    text = card.description,
                    style = TextStyle(
                        color = colors.secondaryContent,
                        fontSize = TextSizes.adaptive(14.sp, 16.sp),
                    ),
                )
                // Without a link, the 16dp spacer is skipped too, so no empty gap is left at the
                // bottom. The lambda passes only link.url to the caller.
                val link = card.link
                if (link != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                    TextLinkComponent(
                        text = link.label,
                        onLinkClick = { onLinkClick(link.url) },
                    )
                }
            }
        }
    }
}
