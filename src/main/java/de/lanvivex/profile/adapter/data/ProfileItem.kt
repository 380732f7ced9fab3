/*
 * Holds a profile list entry that defaults to the edit drawable, with a label and a caller-chosen
 * enabled flag. It passes through a Parcel as an int, a string and an int flag. CREATOR hands the
 * nested Creator to the platform for rebuilding.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.Drawables

/**
 * ProfileItem
 *
 * @property index Int
 * @property label String
 * @property enabled Boolean
 * @constructor
 */
class ProfileItem(
  override val index: Int = Drawables.ic_edit,
  override val label: String,
  override val enabled: Boolean
) : MultipleActionItem(index, label, enabled) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileItem) return false
    if (index != other.index) return false
    if (label != other.label) return false
    // Two items with the same index and label still differ if only one of them is enabled.
    if (enabled != other.enabled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = index
    result = 31 * result + label.hashCode()
    result = 31 * result + (if (enabled) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ProfileItem(index=$index, label=$label, enabled=$enabled)"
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
    // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true. The write
    // order must stay index, label, flag to match the reads.
    out.writeInt(if (this.enabled) 1 else 0)
  }

  class Creator : Parcelable.Creator<ProfileItem> {

    /**
     * createFromParcel
     *
     * @param parcel Parcel
     * @return ProfileItem
     */
    override fun createFromParcel(parcel: Parcel) = ProfileItem(
      index = parcel.readInt(),
      label = parcel.readString(),
      enabled = parcel.readInt() != 0
    )

    /**
     * newArray
     *
     * @param size Int
     * @return Array<ProfileItem?>
     */
    override fun newArray(size: Int) = arrayOfNulls<ProfileItem>(size)
  }

  companion object {

    /**
     * CREATOR
     */
    @JvmField val CREATOR: Parcelable.Creator<ProfileItem> = Creator()
  }
}
