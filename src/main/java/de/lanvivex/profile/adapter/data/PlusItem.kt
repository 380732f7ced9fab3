/*
 * Models one profile list entry as a MultipleActionItem that carries a drawable index, a label and
 * an enabled flag. It can be passed as a Parcelable. writeToParcel and the nested Creator must
 * agree on field order, and CREATOR exposes that Creator to the platform.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

class PlusItem(
  override val index: Int = Drawables.ic_lanvivex_orange,
  override val label: String,
  override val enabled: Boolean
) : MultipleActionItem(index, label, enabled) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlusItem) return false
    // Comparison covers all three fields. The is-check rejects items of other classes even when
    // their fields match.
    if (index != other.index) return false
    if (label != other.label) return false
    if (enabled != other.enabled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = index
    result = 31 * result + label.hashCode()
    // Worked hash: index 2, label "a" (hash 97), enabled true gives (2*31+97)*31+1 = 4930. Large
    // indexes simply wrap on Int overflow.
    result = 31 * result + (if (enabled) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "PlusItem(index=$index, label=$label, enabled=$enabled)"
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

  class Creator : Parcelable.Creator<PlusItem> {

    /**
     * createFromParcel
     *
     * @param parcel Parcel
     * @return PlusItem
     */
    override fun createFromParcel(parcel: Parcel) = PlusItem(
      index = parcel.readInt(),
      label = parcel.readString(),
      enabled = parcel.readInt() != 0,
    )

    /**
     * newArray
     *
     * @param size Int
     * @return Array<PlusItem?>
     */
    override fun newArray(size: Int) = arrayOfNulls<PlusItem>(size)
  }

  companion object {

    /**
     * CREATOR
     */
    @JvmField val CREATOR: Parcelable.Creator<PlusItem> = Creator()
  }
}
