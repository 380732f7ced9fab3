/*
 * Declares the contract for turning a Braze captioned image card into its UI model.
 */
package de.lanvivex.notification.center.mapper

import app.braze.cards.CaptionedImageCardUiModel
import com.braze.models.cards.CaptionedImageCard
import app.data.mapping.Mapper

interface CaptionedImageCardMapper : Mapper {
    fun toCaptionedImageContent(card: CaptionedImageCard): CaptionedImageCardUiModel
}
