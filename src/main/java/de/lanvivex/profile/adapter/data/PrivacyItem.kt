/*
 * Represents a privacy entry in the profile list whose enabled flag is always passed as true, so
 * only the drawable index and label vary. The Parcel holds just those two values. writeToParcel
 * writes them and the nested Creator, exposed through CREATOR, reads them back in the same order.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

class PrivacyItem(
  override val index: Int = Drawables.ic_shield,
  override val label: String
) : MultipleActionItem(index, label, true) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PrivacyItem) return false
    // enabled is left out of the comparison because every PrivacyItem has it set to true.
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
    return "PrivacyItem(index=$index, label=$label)"
  }

  /**
   * writeToParcel
   *
   * @param out Parcel
   * @param flags Int
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // No enabled value is written; the rebuilt item gets true again from the constructor.
    out.writeInt(this.index)
    out.writeString(this.label)
  }

  class Creator : Parcelable.Creator<PrivacyItem> {

    /**
     * createFromParcel
     *
     * @param parcel Parcel
     * @return PrivacyItem
     */
    override fun createFromParcel(parcel: Parcel) = PrivacyItem(
      index = parcel.readInt(),
      label = parcel.readString(),
    )

    /**
     * newArray
     *
     * @param size Int
     * @return Array<PrivacyItem?>
     */
    override fun newArray(size: Int) = arrayOfNulls<PrivacyItem>(size)
  }

  companion object {

    /**
     * CREATOR
     */
    @JvmField val CREATOR: Parcelable.Creator<PrivacyItem> = Creator()
  }
}
