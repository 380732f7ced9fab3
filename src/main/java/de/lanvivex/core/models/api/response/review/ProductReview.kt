package de.lanvivex.core.models.api.response.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Product object with info about product rating and reviews
 */
@Parcelize
class ProductReview(
    val stars: Int = 0,
    val countComments: Int = 0,
    val starsComment: String? = null
) : Parcelable
