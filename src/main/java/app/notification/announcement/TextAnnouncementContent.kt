/*
 * Draws one announcement card in Compose. The card's color, semantics and bottom styling depend on
 * whether it has been viewed, and it holds a clickable column with an optional title, a
 * description and an optional link. Taps on the column go to onClick, and taps on the link go to
 * onLinkClick with the link's URL, so the caller decides what each one does.
 */
package app.notification.announcement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.braze.cards.TextAnnouncementCardUiModel
import app.theme.AppTheme
import app.ui.components.TextLinkComponent
import color.TextSizes
import compose.testtag.testTagFromId

@Composable
internal fun TextAnnouncementContentCard(
    card: TextAnnouncementCardUiModel,
    onClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors

    Box(
        modifier = modifier,
    ) {
        Card(
            modifier = Modifier
                .semantics {
                    // An unviewed card reports On and a viewed one reports Off, so tests and
                    // accessibility can read the unread state. For example, isViewed=false gives
                    // ToggleableState(true), which is On.
                    toggleableState = ToggleableState(!card.isViewed)
                }
                .testTagFromId("TextAnnouncementContentCard"),
            shape = MaterialTheme.shapes.large,
            colors = CardDefaults.cardColors(
                containerColor = if (card.isViewed) colors.surfaceDisabled else colors.surfaceBackground,
            ),
        ) {
            // Unread cards leave a bottom inset and get rounded lower corners
            val unreadBorderModifier = if (!card.isViewed) {
                Modifier
                    .padding(bottom = 2.dp)
                    .clip(
                        shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp),
                    )
            } else {
                Modifier
            }

            // The background is applied after the inset and clip. For unread cards, the light tint
            // therefore stops 2dp above the card's bottom edge, with rounded corners, and the
            // card's surfaceBackground shows as a strip below it. Clickable comes before the 16dp
            // padding, so the whole tinted area, padding included, takes taps.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(unreadBorderModifier)
                    .background(
                        color = if (card.isViewed) colors.surfaceDisabled else Color(0xFFFEF7F3),
                    )
                    .clickable(
                        onClick = onClick,
                    )
                    .padding(16.dp),
            ) {
                // A null title draws nothing, but the 8dp spacer below is still drawn, so the
                // description starts 8dp lower.
                card.title?.let {
                    Text(
                        text = it,
                        maxLines = 2,
                        style = TextStyle(
                            color = colors.textSecondary,
                            fontSize = TextSizes.adaptive(
                                phone = 16.sp,
                                tablet = 18.sp,
                            ),
                        ),
                    )
                }

                Spacer(
                    modifier = Modifier.height(8.dp),
                )

                Text(
                    text = card.description,
                    style = TextStyle(
                        color = colors.textTertiary,
                        fontSize = TextSizes.adaptive(
                            phone = 14.sp,
                            tablet = 16.sp,
                        ),
                    ),
                )

                // The link shows only when it is present and its label is non-empty. Its 16dp
                // spacer sits inside this block, so no gap is left when the link is absent.
                card.link?.takeIf { it.label.isNotEmpty() }?.let { link ->
                    Spacer(
                        modifier = Modifier.height(16.dp),
                    )

                    TextLinkComponent(
                        text = link.label,
                        onLinkClick = {
                            onLinkClick(link.url)
                        },
                    )
                }
            }
        }
    }
}
