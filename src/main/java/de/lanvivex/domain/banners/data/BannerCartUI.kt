/*
 * Promo banner variant for the cart that keeps all four BannerPromoUI fields and, as a data class,
 * compares them by value. Its parcel layout is url, infoTitle, minOrderAmount, then the type name.
 */
package de.lanvivex.domain.banners.data

import android.os.Parcel
import android.os.Parcelable

data class BannerCartUI(
  override val url: String,
  override val infoTitle: String?,
  override val minOrderAmount: String?,
  override val type: AdditionalCydeNix.Type
) : BannerPromoUI(url, infoTitle, minOrderAmount, type) {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(url)
    dest.writeString(infoTitle)
    dest.writeString(minOrderAmount)
    dest.writeString(type.name)
  }

  companion object CREATOR : Parcelable.Creator<BannerCartUI> {
    override fun createFromParcel(parcel: Parcel): BannerCartUI {
      return BannerCartUI(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!.let { AdditionalCydeNix.Type.valueOf(it) }
      )
    }

    override fun newArray(size: Int): Array<BannerCartUI?> {
      return arrayOfNulls(size)
    }
  }
}
