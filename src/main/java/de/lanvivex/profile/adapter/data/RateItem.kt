/*
 * Describes a rating row, a RowCaptionItem that defaults to the star drawable and is always
 * enabled. Only index and label are parcelled and compared. The inherited score field is neither
 * written nor checked, so a restored item starts again at -1.0.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

class RateItem(
  override val index: Int = Drawables.ic_rate_star,
  override val label: String
) : RowCaptionItem(index, label, true) {

  /**
   * Zero reports that the parcelled form holds no file descriptors.
   */
  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RateItem) return false
    if (index != other.index) return false
    if (label != other.label) return false
    return true
  }

  override fun hashCode(): Int {
    var result = index
    result = 31 * result + label.hashCode()
    return result
  }

  override fun toString(): String {
    return "RateItem(index=$index, label=$label)"
  }

  /**
   * writeToParcel
   *
   * @param out Parcel
   * @param flags Int
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // These two writes must match the read order in createFromParcel below.
    out.writeInt(this.index)
    out.writeString(this.label)
  }

  class Creator : Parcelable.Creator<RateItem> {

    /**
     * createFromParcel
     *
     * @param parcel Parcel
     * @return RateItem
     */
    override fun createFromParcel(parcel: Parcel) = RateItem(
      index = parcel.readInt(),
      label = parcel.readString(),
    )

    /**
     * newArray
     *
     * @param size Int
     * @return Array<RateItem?>
     */
    override fun newArray(size: Int) = arrayOfNulls<RateItem>(size)
  }

  companion object {

    /**
     * CREATOR
     */
    @JvmField val CREATOR: Parcelable.Creator<RateItem> = Creator()
  }
}
