/*
 * Represents a share or invite entry, a MultipleActionItem that is always enabled and defaults to
 * the invite drawable. Its Parcel form holds only the index and label, written and read in that
 * order. The constructor restores the constant enabled flag, so it is never stored.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

class ShareItem(
  override val index: Int = Drawables.ic_invite,
  override val label: String
) : MultipleActionItem(index, label, true) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShareItem) return false
    // Equality and hashCode both use only index and label, so they stay consistent with each
    // other.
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
    return "ShareItem(index=$index, label=$label)"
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
  }

  /**
   * newArray returns a null-filled array, which the platform fills when unparcelling arrays of
   * items.
   */
  class Creator : Parcelable.Creator<ShareItem> {

    /**
     * createFromParcel
     *
     * @param parcel Parcel
     * @return ShareItem
     */
    override fun createFromParcel(parcel: Parcel) = ShareItem(
      index = parcel.readInt(),
      label = parcel.readString(),
    )

    /**
     * newArray
     *
     * @param size Int
     * @return Array<ShareItem?>
     */
    override fun newArray(size: Int) = arrayOfNulls<ShareItem>(size)
  }

  companion object {

    /**
     * CREATOR
     */
    @JvmField val CREATOR: Parcelable.Creator<ShareItem> = Creator()
  }
}
