/*
 * Defines a support entry for the profile list that is always enabled and defaults to the
 * headphones drawable. Only index and label pass through the Parcel. The nested Creator rebuilds
 * the item from them in the order writeToParcel wrote them.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

class SupportItem(
  override val index: Int = Drawables.ic_headphones,
  override val label: String
) : MultipleActionItem(index, label, true) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SupportItem) return false
    // The is-check on this final class means only another SupportItem with equal index and label
    // matches.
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
    return "SupportItem(index=$index, label=$label)"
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

  class Creator : Parcelable.Creator<SupportItem> {

    /**
     * createFromParcel
     *
     * @param parcel Parcel
     * @return SupportItem
     */
    override fun createFromParcel(parcel: Parcel) = SupportItem(
      index = parcel.readInt(),
      label = parcel.readString(),
    )

    /**
     * newArray
     *
     * @param size Int
     * @return Array<SupportItem?>
     */
    override fun newArray(size: Int) = arrayOfNulls<SupportItem>(size)
  }

  companion object {

    /**
     * CREATOR
     */
    @JvmField val CREATOR: Parcelable.Creator<SupportItem> = Creator()
  }
}
