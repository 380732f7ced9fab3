package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable

/**
 * RowCaptionItem
 *
 * @property index Int
 * @property label String
 * @property enabled Boolean
 * @constructor
 */
open class RowCaptionItem(
  override val index: Int,
  override val label: String,
  override val enabled: Boolean
) : MultipleActionItem(index, label, enabled) {

  /**
   * Starts at -1.0 and is not written to the parcel, so a restored item has -1.0 again.
   */
  var score = -1.0

  /**
   * writeToParcel
   *
   * @param out Parcel
   * @param flags Int
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Subclasses that override this keep the same order, so their creators read index, label, then
    // enabled.
    out.writeInt(this.index)
    out.writeString(this.label)
    out.writeInt(if (this.enabled) 1 else 0)
  }

  class Creator : Parcelable.Creator<RowCaptionItem> {

    /**
     * createFromParcel
     *
     * @param parcel Parcel
     * @return RowCaptionItem
     */
    override fun createFromParcel(parcel: Parcel) = RowCaptionItem(
      index = parcel.readInt(),
      label = parcel.readString(),
      enabled = parcel.readInt() != 0
    )

    /**
     * newArray
     *
     * @param size Int
     * @return Array<RowCaptionItem?>
     */
    override fun newArray(size: Int) = arrayOfNulls<RowCaptionItem>(size)
  }

  companion object {

    /**
     * CREATOR
     */
    @JvmField val CREATOR: Parcelable.Creator<RowCaptionItem> = Creator()
  }
}
