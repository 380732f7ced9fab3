/*
 * Immutable bank entry with id, name and logo URL that can be serialized with kotlinx and put into
 * Android bundles.
 */
package de.lanvivex.domain.checkout.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BankUI(
    val id: String,
    val name: String,
    val logoUrl: String
) : Parcelable
