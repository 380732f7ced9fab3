/*
 * Wraps one AdditionalCydeNix as a list item, with index -2 unless given; create uses that
 * default.
 */
package de.lanvivex.profile.adapter.data

import de.lanvivex.domain.banners.data.AdditionalCydeNix

data class BannerCouponItem(
    override val index: Int = -2,
    val banner: AdditionalCydeNix
) : MultipleActionItem(index, "", true) {

    companion object {
        fun create(banner: AdditionalCydeNix) = BannerCouponItem(banner = banner)
    }

}
