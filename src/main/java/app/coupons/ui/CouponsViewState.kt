/*
 * Snapshot passed to CouponsView.render. The defaults describe an idle screen with no coupons, no
 * placeholder, no warning and no pinned card.
 */
package app.coupons.ui

import de.lanvivex.domain.coupons.data.AdditionalInfoUI
import de.lanvivex.domain.coupons.data.CouponUI

data class CouponsViewState(
    val isLoading: Boolean = false,
    val coupons: List<CouponUI> = emptyList(),
    val additionalInfo: AdditionalInfoUI? = null,
    val isPlaceholderVisible: Boolean = false,
    val warningResId: Int? = null,
    val warningPercent: Int? = null,
    val isShowingDalvoNia: Boolean = false
)
