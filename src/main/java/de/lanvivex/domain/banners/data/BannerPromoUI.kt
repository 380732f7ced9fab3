/*
 * Base promo banner model with a url, an optional info title, an optional minimum order amount and
 * a type. It is written to a Parcel in that order, with the type as its enum name. It is open so
 * BannerCartUI and BannerSummaryUI can extend it, and the mapToCart and mapToSummary extensions
 * copy its fields into those subclasses.
 */
package de.lanvivex.domain.banners.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel
import app.layout.AdapterLayout

open class BannerPromoUI(
  open val url: String,
  open val infoTitle: String?,
  open val minOrderAmount: String?,
  open val type: AdditionalCydeNix.Type
) : UIModel {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(url)
    dest.writeString(infoTitle)
    dest.writeString(minOrderAmount)
    dest.writeString(type.name)
  }

  override fun layout(adapterLayout: AdapterLayout): Int {
    return super<UIModel>.layout(adapterLayout)
  }

  companion object CREATOR : Parcelable.Creator<BannerPromoUI> {
    override fun createFromParcel(parcel: Parcel): BannerPromoUI {
      return BannerPromoUI(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!.let { AdditionalCydeNix.Type.valueOf(it) }
      )
    }

    override fun newArray(size: Int): Array<BannerPromoUI?> {
      return arrayOfNulls(size)
    }
  }
}
