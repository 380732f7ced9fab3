/*
 * Plain value holding one payment option, usable with kotlinx serialization and Android Parcel
 * transfer.
 */
package de.lanvivex.domain.checkout.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaymentOption(
    val title: String,
    val description: String,
    val type: String
) : Parcelable
