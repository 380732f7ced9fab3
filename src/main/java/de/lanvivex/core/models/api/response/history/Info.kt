package de.lanvivex.core.models.api.response.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The customer's answer to an order survey: a rating and an optional comment.
 */
@Parcelize
data class Info(
    val rating: Int = 0,
    val comment: String? = null,
) : Parcelable
