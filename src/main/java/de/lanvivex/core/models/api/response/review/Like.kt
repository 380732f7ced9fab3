/*
 * Parcelable like and dislike counts plus an integer state for a review.
 */
package de.lanvivex.core.models.api.response.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Like(
    var countLikes: Int,
    var countDislikes: Int,
    var state: Int
) : Parcelable
