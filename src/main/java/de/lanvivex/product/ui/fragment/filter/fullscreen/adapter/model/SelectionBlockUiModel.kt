/*
 * Carries the tags of a selection block and converts them to and from a Parcel. writeToParcel
 * writes the id, the tag count, then each tag inline, and the Parcel constructor reads them back
 * in that same order through TagUiModel.CREATOR.
 */
package de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.product.ui.filters.data.TagUiModel

data class SelectionBlockUiModel(
    override val id: Long,
    val tags: List<TagUiModel>,
) : BlockUiModel {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        mutableListOf<TagUiModel>().apply {
            // With a stored count of 0 the loop reads nothing, and tags is empty.
            for (it in 0 until parcel.readInt()) {
                add(TagUiModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectionBlockUiModel> {
        override fun createFromParcel(parcel: Parcel): SelectionBlockUiModel {
            return SelectionBlockUiModel(parcel)
        }

        override fun newArray(size: Int): Array<SelectionBlockUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
