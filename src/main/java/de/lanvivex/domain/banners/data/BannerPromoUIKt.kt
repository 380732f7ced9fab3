/*
 * Extension functions that copy a promo banner into its cart or summary subclass.
 */
@file:JvmName("BannerPromoUIKt")

package de.lanvivex.domain.banners.data

fun BannerPromoUI.mapToCart(): BannerCartUI {
  return BannerCartUI(
    this.url,
    this.infoTitle,
    this.minOrderAmount,
    this.type
  )
}

fun BannerPromoUI.mapToSummary(): BannerSummaryUI {
  return BannerSummaryUI(this.url, this.type)
}
