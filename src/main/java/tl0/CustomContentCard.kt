/*
 * Renders one notification-center content card in Compose from a CustomCardUiModel. Every user
 * interaction becomes a NotificationCenterEvent passed to a single onAction callback.
 * CustomContentCard applies the theme and the Material Card frame, then hands the body to
 * CustomCardContentBuilder. That builder picks a header layout and stacks the optional coupon,
 * subscribe form and buttons below it. TitleWithImagesBlock draws the text parts and reports link
 * clicks as a bare URL, which its caller wraps with the card's extras. The isViewed flag decides
 * colors, bottom rounding and the toggleable semantics state.
 */
package tl0

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import de.lanvivex.notification.center.NotificationCenterEvent
import app.notifications.state.ContentCardStrings
import androidx.compose.foundation.shape.RoundedCornerShape
import compose.testtag.testTagFromId
import compose.testtag.testTagFromResId
import app.image.compose.AsyncImage
import app.theme.AppTheme
import androidx.compose.material3.MaterialTheme
import color.rememberImageModel
import app.ui.components.BannerComponent
import app.ui.components.ButtonComponent
import app.ui.components.CouponComponent
import app.ui.components.DescriptionTextComponent
import app.ui.components.TextLinkComponent
import app.ui.components.SubscribeFormComponent
import app.ui.components.TitleTextComponent
import app.ui.components.WarningTextComponent
import app.braze.cards.CustomCardUiModel

/**
 * Holds no state, so each composable's output depends only on its arguments and the current theme.
 */
object CustomContentCard {

    /**
     * Entry point for one card. The modifier reaches only the outer Box, so the caller's size and
     * placement apply around the Card, not to the Card itself.
     */
    @Composable
    fun CustomContentCard(
        card: CustomCardUiModel,
        onAction: (NotificationCenterEvent) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        AppTheme {
            val themeColors = AppTheme.colors

            Box(modifier = modifier) {
                // The semantics state is On for unviewed cards and Off for viewed ones, so tests
                // and accessibility services can read the viewed flag without seeing any colors.
                Card(
                    modifier = Modifier
                        .semantics { toggleableState = ToggleableState(card.isViewed.not()) }
                        .testTagFromId("CustomContentCard"),
                    shape = MaterialTheme.shapes.medium,
                    colors = CardDefaults.cardColors(
                        containerColor = when {
                            // Viewed cards blend into the screen background, while unviewed ones
                            // use the card background color. That color stays visible only where
                            // the inner Column does not paint over it.
                            card.isViewed -> themeColors.background
                            else -> themeColors.cardBackground
                        },
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 1.dp,
                    ),
                ) {
                    CustomCardContentBuilder(
                        card = card,
                        onAction = onAction,
                    )
                }
            }
        }
    }

    /**
     * Builds the card body: a header first, then coupon, subscribe form, primary button and
     * secondary button in that fixed order. Each of these sections is preceded by a 16.dp spacer
     * only when it is present. Every event except the privacy-policy click carries card.extras.
     */
    @Composable
    fun CustomCardContentBuilder(
        card: CustomCardUiModel,
        onAction: (NotificationCenterEvent) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val themeColors = AppTheme.colors

        Column(
            modifier = modifier
                .then(
                    other = if (card.isViewed) {
                        // Only unviewed cards are clipped. The 2.dp bottom padding comes before
                        // the clip and the background, so a thin strip of the Card's own color
                        // shows beneath the 10.dp rounded bottom corners.
                        modifier
                    } else {
                        // Unviewed cards get a rounded bottom edge
                        modifier
                            .padding(
                                bottom = 2.dp,
                            )
                            .clip(
                                shape = RoundedCornerShape(
                                    bottomEnd = 10.dp,
                                    bottomStart = 10.dp,
                                ),
                            )
                    },
                )
                .background(
                    color = when {
                        // The unviewed tint is a fixed color rather than a theme color, so it
                        // stays the same in every theme. Padding is added after the background,
                        // which insets the content while the tint fills the whole area.
                        card.isViewed -> themeColors.background
                        else -> Color(0xFFFEF7F3)
                    },
                )
                .padding(all = 16.dp),
        ) {
            // The banner wins over the small image. If both bannerImageUrl and smallImage are set,
            // only the banner is drawn and the small image is ignored. With neither set, only the
            // text block is shown.
            when {
                card.bannerImageUrl != null -> {
                    BannerComponent(imageUrl = card.bannerImageUrl)

                    Spacer(modifier = Modifier.height(height = 16.dp))

                    // The same LinkClick construction repeats in all three branches. The block
                    // supplies only the URL, and this lambda adds card.extras before forwarding
                    // the event to onAction.
                    TitleWithImagesBlock(
                        card = card,
                        onClick = {
                            NotificationCenterEvent.ClickEvent
                                .LinkClick(
                                    link = it,
                                    extras = card.extras,
                                )
                                .let(onAction::invoke)
                        },
                    )
                }

                card.smallImage != null -> {
                    // Places the small image to the left of the text, centered vertically. Its
                    // side length comes from smallImage.size, so a size of 48 gives a 48.dp
                    // square. A null contentDescription marks it as decorative.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AsyncImage(
                            model = rememberImageModel(card.smallImage.url),
                            contentDescription = null,
                            modifier = Modifier
                                .size(size = card.smallImage.size.dp)
                                .testTagFromResId(ContentCardStrings.ivContentSmallImage),
                        )

                        Spacer(modifier = Modifier.width(width = 16.dp))

                        TitleWithImagesBlock(
                            card = card,
                            onClick = {
                                NotificationCenterEvent.ClickEvent
                                    .LinkClick(
                                        link = it,
                                        extras = card.extras,
                                    )
                                    .let(onAction::invoke)
                            },
                        )
                    }
                }

                else -> {
                    TitleWithImagesBlock(
                        card = card,
                        onClick = {
                            NotificationCenterEvent.ClickEvent
                                .LinkClick(
                                    link = it,
                                    extras = card.extras,
                                )
                                .let(onAction::invoke)
                        },
                    )
                }
            }

            // The coupon section appears only when couponCode is non-null. The copy click reports
            // the same coupon text that is displayed.
            card.couponCode
                ?.let {
                    Spacer(modifier = Modifier.height(height = 16.dp))

                    CouponComponent(
                        couponText = it,
                        onCopyClick = {
                            NotificationCenterEvent.ClickEvent
                                .CouponClick(
                                    coupon = it,
                                    extras = card.extras,
                                )
                                .let(onAction::invoke)
                        },
                    )
                }

            // The email from subscribeBlock only pre-fills the form. The SubscribeButtonClick
            // event carries the value the form hands back on submit, which can differ if the user
            // edited it. PrivacyPolicyClick is a fixed event and carries no extras.
            card.subscribeBlock
                ?.let {
                    Spacer(modifier = Modifier.height(height = 16.dp))

                    SubscribeFormComponent(
                        email = it.email,
                        onSubscribe = {
                            NotificationCenterEvent.ClickEvent
                                .SubscribeButtonClick(
                                    email = it,
                                    extras = card.extras,
                                )
                                .let(onAction::invoke)
                        },
                        onLinkClick = {
                            NotificationCenterEvent.ClickEvent
                                .PrivacyPolicyClick
                                .let(onAction::invoke)
                        },
                    )
                }

            // Primary and secondary buttons render the same way. Only the event type differs,
            // which is how the handler tells them apart.
            card.primaryButton
                ?.let {
                    Spacer(modifier = Modifier.height(height = 16.dp))

                    ButtonComponent(
                        model = it,
                        onClick = {
                            NotificationCenterEvent.ClickEvent
                                .PrimaryButtonClick(
                                    link = it.link,
                                    extras = card.extras,
                                )
                                .let(onAction::invoke)
                        },
                    )
                }

            // The secondary button always comes after the primary one. It can still appear on its
            // own when primaryButton is null.
            card.secondaryButton
                ?.let {
                    Spacer(modifier = Modifier.height(height = 16.dp))

                    ButtonComponent(
                        model = it,
                        onClick = {
                            NotificationCenterEvent.ClickEvent
                                .SecondaryButtonClick(
                                    link = it.link,
                                    extras = card.extras,
                                )
                                .let(onAction::invoke)
                        },
                    )
                }
        }
    }

    /**
     * Lays out title, description, warning and link in that order, each one optional. There is no
     * spacer before the title, so a card without a title starts its description after an 8.dp gap.
     * fillMaxWidth lets the block take the full width available, including the space beside the
     * small image.
     */
    @Composable
    fun TitleWithImagesBlock(
        card: CustomCardUiModel,
        onClick: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
        ) {
            card.title?.let { title ->
                TitleTextComponent(
                    text = title,
                )
            }

            card.description?.let { description ->
                Spacer(modifier = Modifier.height(height = 8.dp))

                DescriptionTextComponent(
                    text = description,
                )
            }

            card.warning?.let { warning ->
                Spacer(modifier = Modifier.height(height = 8.dp))

                WarningTextComponent(
                    text = warning,
                )
            }

            // A link without text is not shown
            card.link
                ?.takeIf { it.label.isNotEmpty() }
                ?.let { link ->
                    Spacer(modifier = Modifier.height(height = 16.dp))

                    // Only the URL goes up to the caller, which builds the LinkClick event. A link
                    // with an empty label is filtered out above, but an empty URL is not checked.
                    TextLinkComponent(
                        text = link.label,
                        onLinkClick = {
                            onClick(link.url)
                        },
                    )
                }
        }
    }
}
