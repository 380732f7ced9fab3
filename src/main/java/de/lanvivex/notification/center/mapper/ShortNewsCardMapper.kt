/*
 * Declares the contract for converting a Braze short news card into its UI model.
 */
package de.lanvivex.notification.center.mapper

import app.braze.cards.ShortNewsCardUiModel
import com.braze.models.cards.ShortNewsCard
import app.data.mapping.Mapper

interface ShortNewsCardMapper : Mapper {
    fun toShortNewsContent(card: ShortNewsCard): ShortNewsCardUiModel
}
