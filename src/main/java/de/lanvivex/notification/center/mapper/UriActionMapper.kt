package de.lanvivex.notification.center.mapper

import android.net.Uri
import app.data.mapping.Mapper
import com.braze.models.cards.Card
import com.braze.ui.actions.UriAction

/**
 * Builds the tap action of a card from its url, on the card's own channel. A card with no url
 * gets no action.
 */
abstract class UriActionMapper : Mapper {
    fun toUriAction(card: Card): UriAction? =
        card.url?.let { UriAction(Uri.parse(it), null, card.openUriInWebView, card.channel) }
}
