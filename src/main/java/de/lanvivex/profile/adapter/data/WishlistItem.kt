/*
 * Represents a wishlist row as a RowCaptionItem with the active-heart drawable and enabled
 * defaulting to true. It parcels index, label and flag in that order. It defines no equals,
 * hashCode or toString of its own, so those come from its superclasses.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

class WishlistItem(
  override val index: Int = Drawables.ic_heart_active,
  override val label: String,
  override val enabled: Boolean = true
) : RowCaptionItem(index, label, enabled) {

  override fun describeContents() = 0

  /**
   * writeToParcel
   *
   * @param out Parcel
   * @param flags Int
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(this.index)
    out.writeString(this.label)
    // The flag is parcelled even though it defaults to true, so a disabled item stays disabled
    // after unparcelling.
    out.writeInt(if (this.enabled) 1 else 0)
  }

  class Creator : Parcelable.Creator<WishlistItem> {

    /**
     * createFromParcel
     *
     * @param parcel Parcel
     * @return WishlistItem
     */
    override fun createFromParcel(parcel: Parcel) = WishlistItem(
      index = parcel.readInt(),
      label = parcel.readString(),
      enabled = parcel.readInt() != 0
    )

    /**
     * newArray
     *
     * @param size Int
     * @return Array<WishlistItem?>
     */
    override fun newArray(size: Int) = arrayOfNulls<WishlistItem>(size)
  }

  companion object {

    /**
     * CREATOR
     */
    @JvmField val CREATOR: Parcelable.Creator<WishlistItem> = Creator()
  }
}
