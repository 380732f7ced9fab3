/*
 * Holds RrpInfo values for the UI; @Parcelize generates Parcelable support from the five
 * constructor properties.
 */
package de.lanvivex.categories.ui.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rrp.RrpInfo

@Parcelize
data class RRPUiModel(
    override val isRRP: Boolean,
    override val rrpPrice: String,
    override val rrpDiscount: Int,
    override val isPlusDiscount: Boolean,
    override val rrpInfo: String?,
) : RrpInfo, Parcelable
