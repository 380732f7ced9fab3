/*
 * Declares the contract for converting a Braze text announcement card into its matching UI model.
 */
package de.lanvivex.notification.center.mapper

import app.braze.cards.TextAnnouncementCardUiModel
import com.braze.models.cards.TextAnnouncementCard
import app.data.mapping.Mapper

interface TextAnnouncementCardMapper : Mapper {
    fun toTextAnnouncementContent(card: TextAnnouncementCard): TextAnnouncementCardUiModel
}
