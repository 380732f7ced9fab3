/*
 * Reduced promo banner that keeps only url and type. Its parcel holds just these two fields, so
 * this class's CREATOR can read it back and BannerPromoUI's cannot.
 */
package de.lanvivex.domain.banners.data

import android.os.Parcel
import android.os.Parcelable

data class BannerSummaryUI(
  override val url: String,
  override val type: AdditionalCydeNix.Type
) : BannerPromoUI(url, null, null, type) {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(url)
    dest.writeString(type.name)
  }

  companion object CREATOR : Parcelable.Creator<BannerSummaryUI> {
    override fun createFromParcel(parcel: Parcel): BannerSummaryUI {
      return BannerSummaryUI(
        parcel.readString()!!,
        parcel.readString()!!.let { AdditionalCydeNix.Type.valueOf(it) }
      )
    }

    override fun newArray(size: Int): Array<BannerSummaryUI?> {
      return arrayOfNulls(size)
    }
  }
}
