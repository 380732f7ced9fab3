/*
 * Image banner for the UI with a hand-written Parcel round trip: id, imageUrl, an optional link
 * behind a 0/1 flag, then name.
 */
package de.lanvivex.domain.banners.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.lanvivex.domain.system.data.LinkUI
import de.lanvivex.shared.data.UIModel
import app.layout.AdapterLayout

@Keep
data class BannerImageUI(
  val id: String?,
  val imageUrl: String,
  val infoLink: LinkUI?,
  val name: String?
) : UIModel, BannerEquatable<String> {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(imageUrl)
    if (infoLink == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      infoLink.writeToParcel(dest, flags)
    }
    dest.writeString(name)
  }

  override fun layout(adapterLayout: AdapterLayout): Int {
    return super<UIModel>.layout(adapterLayout)
  }

  /**
   * Returns imageUrl alone, so two banners with the same image but a different id, link or name
   * share this value.
   */
  override val equatableField: String
    get() = imageUrl

  companion object CREATOR : Parcelable.Creator<BannerImageUI> {
    override fun createFromParcel(parcel: Parcel): BannerImageUI {
      return BannerImageUI(
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null
        else LinkUI.CREATOR.createFromParcel(parcel),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<BannerImageUI?> {
      return arrayOfNulls(size)
    }
  }
}
