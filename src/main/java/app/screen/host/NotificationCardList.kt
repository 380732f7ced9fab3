/*
 * Renders notification-center content cards as a vertically scrolling list and turns user
 * interaction on each card into NotificationCenterEvent values for the caller.
 * NotificationCardList picks a card composable from each model's runtime type, and the card calls
 * back through lambdas that wrap clicks into CardClick or LinkClick events passed to onEvent.
 * Scroll position lives in the caller-supplied LazyListState, so the caller can keep or drive it.
 */
package app.screen.host

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.braze.cards.Card
import app.braze.cards.CaptionedImageCardUiModel
import app.braze.cards.CustomCardUiModel
import app.braze.cards.ImageCardUiModel
import app.braze.cards.ShortNewsCardUiModel
import app.braze.cards.TextAnnouncementCardUiModel

import app.notification.announcement.CaptionImageContentCard
import app.notification.announcement.ImageContentCard
import app.notification.announcement.ShortNewsContentCard
import app.notification.announcement.TextAnnouncementContentCard

import app.notifications.state.ContentCardStrings

import tl0.CustomContentCard

import de.lanvivex.notification.center.NotificationCenterEvent
import de.lanvivex.notification.center.NotificationCenterEvent.ClickEvent.CardClick
import de.lanvivex.notification.center.NotificationCenterEvent.ClickEvent.LinkClick

import kotlinx.collections.immutable.ImmutableList

import compose.testtag.testTagFromResId

/**
 * cards are drawn in list order, and every user action leaves only through onEvent; this function
 * keeps no state of its own.
 */
@Composable
fun NotificationCardList(
    cards: ImmutableList<Card>,
    lazyListState: LazyListState,
    onEvent: (NotificationCenterEvent) -> Unit,
) {
    // The 16dp content padding and 16dp spacing give even gaps around and between cards, while the
    // bottom system-bar inset lets the last card scroll clear of the navigation bar.
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
            .testTagFromResId(ContentCardStrings.lazyColumnContentCardsList)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom)),
        state = lazyListState,
    ) {
        // Keying by model.id keeps each card's composition tied to its card when the list
        // reorders; ids must be unique, as duplicate keys make LazyColumn throw. A card click
        // emits CardClick only when uriAction is non-null, so clicking a card with no action sends
        // nothing. A link click forwards the url with the card's extras. Custom cards emit their
        // own events unchanged.
        itemsIndexed(
            items = cards, key = { _, model -> model.id }) { _, item ->
            when (item) {
                is CustomCardUiModel -> CustomContentCard.CustomContentCard(item, onAction = { onEvent(it) })
                is ImageCardUiModel -> ImageContentCard(
                    item,
                    onClick = { item.uriAction?.let { onUri -> onEvent(CardClick(item.id, onUri)) } },
                    onLinkClick = { url -> onEvent(LinkClick(url, item.extras)) })
                is ShortNewsCardUiModel -> ShortNewsContentCard(
                    item,
                    onClick = { item.uriAction?.let { onUri -> onEvent(CardClick(item.id, onUri)) } },
                    onLinkClick = { url -> onEvent(LinkClick(url, item.extras)) })
                is TextAnnouncementCardUiModel -> TextAnnouncementContentCard(
                    item,
                    onClick = { item.uriAction?.let { onUri -> onEvent(CardClick(item.id, onUri)) } },
                    onLinkClick = { url -> onEvent(LinkClick(url, item.extras)) })
                is CaptionedImageCardUiModel -> CaptionImageContentCard(
                    item,
                    onClick = { item.uriAction?.let { onUri -> onEvent(CardClick(item.id, onUri)) } },
                    onLinkClick = { url -> onEvent(LinkClick(url, item.extras)) })
            }
        }
    }
}
