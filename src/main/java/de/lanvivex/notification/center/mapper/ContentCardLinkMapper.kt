/*
 * Derives an optional announcement link from Braze content cards for any mapper that extends this
 * class.
 */
package de.lanvivex.notification.center.mapper

import app.braze.cards.AnnouncementLink
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import app.data.mapping.Mapper

abstract class ContentCardLinkMapper : Mapper {
    /**
     * Only short news, captioned image and text announcement cards can yield a link, and only when
     * their domain is non-null; a null url becomes an empty string. Any other card type returns
     * null.
     */
    fun toLink(card: Card): AnnouncementLink? {
        return when (card) {
            is ShortNewsCard -> card.domain?.let { AnnouncementLink(it, card.url.orEmpty()) }
            is CaptionedImageCard -> card.domain?.let { AnnouncementLink(it, card.url.orEmpty()) }
            is TextAnnouncementCard -> card.domain?.let { AnnouncementLink(it, card.url.orEmpty()) }
            else -> null
        }
    }

}
