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

import cardmodel.CaptionedImageCard
import app.braze.cards.CustomCard
import app.braze.cards.ImageCard
import app.braze.cards.ShortNewsCardUiModel
import app.braze.cards.TextAnnouncementCardUiModel

import app.notification.announcement.CaptionImageContentCard
import app.notification.announcement.ImageContentCard
import app.notification.announcement.ShortNewsContentCard
import cardview.TextAnnouncementContentCard

import app.notifications.state.ContentCardStrings

import customcard.CustomCards

import de.lanvivex.notification.center.NotificationCenterEvent.ClickEvent
import de.lanvivex.notification.center.NotificationCenterEvent.ClickEvent.CardClick
import de.lanvivex.notification.center.NotificationCenterEvent.ClickEvent.LinkClick

import itemlist.NotificationItemList

import testtag.testTagFromResId

/**
 * The caller owns lazyListState, so scroll position outlives this composable.
 */
@Composable
fun NotificationCardList(
    cards: NotificationItemList,
    lazyListState: LazyListState,
    onEvent: (ClickEvent) -> Unit,
) {
    // Only the bottom system-bar inset is padded, so the last card can scroll clear of the
    // navigation bar. The 16dp content padding scrolls with the cards.
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
            .testTagFromResId(ContentCardStrings.lazyColumnContentCardsList)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom)),
        state = lazyListState,
    ) {
        // Ids serve as item keys, so they must be unique within the list, since Compose rejects
        // duplicate keys. Stable keys keep each card's state and the scroll position when cards
        // are added or removed. A card with no uriAction sends no CardClick when tapped. Link taps
        // carry the card's extras. Custom cards build their own events.
        itemsIndexed(
            items = cards, key = { _, model -> model.id }) { _, item ->
            when (item) {
                is CustomCard -> CustomCards.CustomContentCard(item, onCardClick = { onEvent(it) })
                is ImageCard -> ImageContentCard(
                    item,
                    onCardClick = { item.uriAction?.let { onUri -> onEvent(CardClick(item.id, onUri)) } },
                    onUri = { url -> onEvent(LinkClick(url, item.extras)) })
                is ShortNewsCardUiModel -> ShortNewsContentCard(
                    item,
                    onCardClick = { item.uriAction?.let { onUri -> onEvent(CardClick(item.id, onUri)) } },
                    onUri = { url -> onEvent(LinkClick(url, item.extras)) })
                is TextAnnouncementCardUiModel -> TextAnnouncementContentCard(
                    item,
                    onCardClick = { item.uriAction?.let { onUri -> onEvent(CardClick(item.id, onUri)) } },
                    onUri = { url -> onEvent(LinkClick(url, item.extras)) })
                is CaptionedImageCard -> CaptionImageContentCard(
                    item,
                    onCardClick = { item.uriAction?.let { onUri -> onEvent(CardClick(item.id, onUri)) } },
                    onUri = { url -> onEvent(LinkClick(url, item.extras)) })
            }
        }
    }
}
