/*
 * Models a RowCaptionItem row where the caller must supply the index, label and enabled flag,
 * since no defaults are given. All three are written to a Parcel, and the nested Creator reads
 * them back in the same order. The inherited score is not part of the parcel or of equality.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable

/**
 * ReturItem
 *
 * @property index Int
 * @property label String
 * @property enabled Boolean
 * @constructor
 */
class ReturItem(
  override val index: Int,
  override val label: String,
  override val enabled: Boolean
) : RowCaptionItem(index, label, enabled) {

  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReturItem) return false
    if (index != other.index) return false
    if (label != other.label) return false
    if (enabled != other.enabled) return false
    return true
  }

  /**
   * Example: index 2, label "a" (hash 97), disabled gives (2*31+97)*31+0 = 4929, one less than the
   * same item when enabled.
   */
  override fun hashCode(): Int {
    var result = index
    result = 31 * result + label.hashCode()
    result = 31 * result + (if (enabled) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ReturItem(index=$index, label=$label, enabled=$enabled)"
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
    out.writeInt(if (this.enabled) 1 else 0)
  }

  class Creator : Parcelable.Creator<ReturItem> {

    /**
     * createFromParcel
     *
     * @param parcel Parcel
     * @return ReturItem
     */
    override fun createFromParcel(parcel: Parcel) = ReturItem(
      index = parcel.readInt(),
      label = parcel.readString(),
      enabled = parcel.readInt() != 0
    )

    /**
     * newArray
     *
     * @param size Int
     * @return Array<ReturItem?>
     */
    override fun newArray(size: Int) = arrayOfNulls<ReturItem>(size)
  }

  companion object {

    /**
     * CREATOR
     */
    @JvmField val CREATOR: Parcelable.Creator<ReturItem> = Creator()
  }
}
