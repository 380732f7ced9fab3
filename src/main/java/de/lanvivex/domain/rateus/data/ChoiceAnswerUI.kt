/*
 * Holds one selectable poll answer and flattens it into a Parcel and back. writeToParcel and
 * createFromParcel must handle the fields in the same order, because a Parcel is read sequentially
 * and carries no field names.
 */
package de.lanvivex.domain.rateus.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.system.data.LinkUI
import de.lanvivex.shared.data.UIModel

data class ChoiceAnswerUI(
        val childPollId: Int, val id: Int,
        val image: String?, val isAdditional: Boolean,
        val titleLinks: List<LinkUI>,
        val titleText: String
): UIModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(childPollId)
        dest.writeInt(id)
        dest.writeString(image)
        // The boolean travels as an int, 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (isAdditional) 1 else 0)
        // The count goes first so the reader knows how many LinkUI entries follow: a count of 2 is
        // followed by two links, and an empty list writes only 0.
        dest.writeInt(titleLinks.size)
        titleLinks.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(titleText)
    }

    companion object CREATOR : Parcelable.Creator<ChoiceAnswerUI> {
        override fun createFromParcel(parcel: Parcel): ChoiceAnswerUI {
            val childPollId = parcel.readInt()
            val id = parcel.readInt()
            val image = parcel.readString()
            val isAdditional = parcel.readInt() != 0
            val titleLinksSize = parcel.readInt()
            val titleLinks = mutableListOf<LinkUI>()
            repeat(titleLinksSize) {
                titleLinks.add(LinkUI.CREATOR.createFromParcel(parcel))
            }
            // The !! throws if the parcel holds null here, which cannot happen when this class
            // wrote it, since titleText is non-null.
            val titleText = parcel.readString()!!
            return ChoiceAnswerUI(childPollId, id, image, isAdditional, titleLinks, titleText)
        }

        override fun newArray(size: Int): Array<ChoiceAnswerUI?> {
            return arrayOfNulls(size)
        }
    }
}
