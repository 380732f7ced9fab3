/*
 * Parcelable record of whether an order has an NPS entry, with optional info, all fields
 * defaulted.
 */
package de.lanvivex.core.models.api.response.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Nps(
    val exists: Boolean = false,
    val info: Info? = null,
) : Parcelable
