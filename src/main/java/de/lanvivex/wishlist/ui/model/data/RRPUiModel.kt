package de.lanvivex.wishlist.ui.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rrp.RrpInfo

/**
 * UI model representation of RRP (Recommended Retail Price) information
 *
 * @property isRRP indicates whether RRP pricing should be displayed for this product
 * @property rrpPrice recommended retail price formatted for display
 * @property rrpDiscount discount from RRP
 * @property isPlusDiscount indicates whether a plus discount is applied
 * @property rrpInfo additional formatted information about RRP pricing for UI display
 */
@Parcelize
data class RRPUiModel(
    override val isRRP: Boolean,
    override val rrpPrice: String,
    override val rrpDiscount: Int,
    override val isPlusDiscount: Boolean,
    override val rrpInfo: String?
) : RrpInfo, Parcelable
