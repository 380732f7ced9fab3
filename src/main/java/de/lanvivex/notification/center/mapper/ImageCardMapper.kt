/*
 * Declares the contract for turning a Braze image-only card into its UI model.
 */
package de.lanvivex.notification.center.mapper

import app.braze.cards.ImageCardUiModel
import com.braze.models.cards.ImageOnlyCard
import app.data.mapping.Mapper

interface ImageCardMapper : Mapper {

    fun toImageContent(card: ImageOnlyCard): ImageCardUiModel

}
