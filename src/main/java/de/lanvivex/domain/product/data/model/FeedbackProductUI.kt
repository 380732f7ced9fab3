/*
 * Parcelable UI model for a product that can receive feedback, identified by both id and
 * articleId.
 */
package de.lanvivex.domain.product.data.model

import androidx.annotation.Keep
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class. feedbackSended and message are
 * var, so feedback state changes in place.
 */
@Keep
@Parcelize
data class FeedbackProductUI(
    val id: Long,
    val articleId: Long,
    val imageUrl: String,
    val number: String,
    val brand: String,
    val genericArticle: String,
    val isFirstParty: Boolean = true,
    var feedbackSended: Boolean = false,
    var message: String = ""
) : UIModel
