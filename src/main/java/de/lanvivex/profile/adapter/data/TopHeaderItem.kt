/*
 * Models a header row as a RowCaptionItem whose index defaults to -3 and label to an empty string,
 * so a caller usually passes only the enabled flag. All three fields go into the Parcel and into
 * equality. The inherited score does neither, so it is back at -1.0 after unparcelling.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable

/**
 * TopHeaderItem
 *
 * @property index Int
 * @property label String
 * @property enabled Boolean
 * @constructor
 */
class TopHeaderItem(
  override val index: Int = -3,
  override val label: String = "",
  override val enabled: Boolean
) : RowCaptionItem(index, label, enabled) {

  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TopHeaderItem) return false
    if (index != other.index) return false
    if (label != other.label) return false
    if (enabled != other.enabled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = index
    result = 31 * result + label.hashCode()
    // enabled adds 1 or 0 after the label step, so two headers that differ only in that flag get
    // hashes one apart.
    result = 31 * result + (if (enabled) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "TopHeaderItem(index=$index, label=$label, enabled=$enabled)"
  }

  /**
   * writeToParcel
   *
   * @param out Parcel
   * @param flags Int
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(this.index)
    out.writeString(this.label)
    // The flag is written last, so createFromParcel must read it last. Any nonzero int there reads
    // back as true.
    out.writeInt(if (this.enabled) 1 else 0)
  }

  class Creator : Parcelable.Creator<TopHeaderItem> {

    /**
     * createFromParcel
     *
     * @param parcel Parcel
     * @return TopHeaderItem
     */
    override fun createFromParcel(parcel: Parcel) = TopHeaderItem(
      index = parcel.readInt(),
      label = parcel.readString(),
      enabled = parcel.readInt() != 0
    )

    /**
     * newArray
     *
     * @param size Int
     * @return Array<TopHeaderItem?>
     */
    override fun newArray(size: Int) = arrayOfNulls<TopHeaderItem>(size)
  }

  companion object {

    /**
     * CREATOR
     */
    @JvmField val CREATOR: Parcelable.Creator<TopHeaderItem> = Creator()
  }
}
