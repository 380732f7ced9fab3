/*
 * Parcelable title and text pair that can be passed inside Android Bundles.
 */
package de.lanvivex.core.models.api.response.bonus

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusInfo(
    val title: String = "",
    val text: String = ""
) : Parcelable
