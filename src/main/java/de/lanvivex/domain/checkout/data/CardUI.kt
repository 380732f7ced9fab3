/*
 * Immutable card record that can be serialized with kotlinx and parcelled; only brand may be null,
 * and every other field is required.
 */
package de.lanvivex.domain.checkout.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CardUI(
    val id: Long,
    val alias: String,
    val brand: String?,
    val card: String,
    val expire: String,
    val holderName: String
) : Parcelable
