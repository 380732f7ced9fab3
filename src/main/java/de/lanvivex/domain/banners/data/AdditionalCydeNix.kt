/*
 * Holds one additional banner for the UI and writes it to an Android Parcel by hand. writeToParcel
 * and CREATOR.createFromParcel form a pair. Fields go in a fixed order, the type enum travels as
 * its constant name, and the optional link is preceded by a 0/1 presence flag. Any change to one
 * side must be mirrored in the other.
 */
package de.lanvivex.domain.banners.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.lanvivex.core.models.api.response.system.additionalbanner.BannerType
import de.lanvivex.domain.system.data.LinkUI
import de.lanvivex.shared.data.UIModel
import app.layout.AdapterLayout

@Keep
data class AdditionalCydeNix(
  val url: String?,
  val type: Type = Type.NONE,
  val smallUrl: String? = null,
  val infoTitle: String? = null,
  val minOrderAmount: String? = null,
  val link: LinkUI? = null
) : UIModel {

  /**
   * Each constant carries the matching BannerType's type string, but parcelling stores the
   * constant's name, not this value.
   */
  enum class Type(val value: String) {
    PLUS(BannerType.PLUS.type),
    TUTORIAL(BannerType.TUTORIAL.type),
    DAILY_BONUS(BannerType.DAILY_BONUS.type),
    NEW_USER_OFFER_EXPERT_CHECK(BannerType.NEW_USER_OFFER_EXPERT_CHECK.type),
    NEW_USER_OFFER_COUPON(BannerType.NEW_USER_OFFER_COUPON.type),
    SECOND_ORDER_DELIVERY(BannerType.SECOND_ORDER_DELIVERY.type),
    NEW_USER_OFFER_DELIVERY(BannerType.NEW_USER_OFFER_DELIVERY.type),
    TROPHIES(BannerType.TROPHIES.type),
    DEEPLINK(BannerType.DEEPLINK.type),
    USER_GENERATED_CONTENT(BannerType.USER_GENERATED_CONTENT.type),
    NONE(BannerType.NONE.type)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(url)
    // Stored by name and restored with valueOf, so renaming a constant makes parcels written
    // before the rename fail with IllegalArgumentException.
    dest.writeString(type.name)
    dest.writeString(smallUrl)
    dest.writeString(infoTitle)
    dest.writeString(minOrderAmount)
    // Flag 0 means no link follows. Flag 1 means LinkUI's own fields follow directly, and
    // LinkUI.CREATOR reads them back.
    if (link == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      link.writeToParcel(dest, flags)
    }
  }

  override fun layout(adapterLayout: AdapterLayout): Int {
    return super<UIModel>.layout(adapterLayout)
  }

  companion object CREATOR : Parcelable.Creator<AdditionalCydeNix> {
    override fun createFromParcel(parcel: Parcel): AdditionalCydeNix {
      return AdditionalCydeNix(
        parcel.readString(),
        parcel.readString()!!.let { Type.valueOf(it) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else LinkUI.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<AdditionalCydeNix?> {
      return arrayOfNulls(size)
    }
  }
}
