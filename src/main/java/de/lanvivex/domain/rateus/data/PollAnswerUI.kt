/*
 * Pairs a poll id with the answers chosen for it and carries both through a Parcel.
 */
package de.lanvivex.domain.rateus.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class PollAnswerUI(val id: Int, val answers: List<SelectedAnswerUI>): UIModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The answer count comes before the entries, and createFromParcel reads it to know how
        // many SelectedAnswerUI records follow; an empty list writes just 0.
        dest.writeInt(answers.size)
        answers.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<PollAnswerUI> {
        override fun createFromParcel(parcel: Parcel): PollAnswerUI {
            val id = parcel.readInt()
            val answersSize = parcel.readInt()
            val answers = mutableListOf<SelectedAnswerUI>()
            repeat(answersSize) {
                answers.add(SelectedAnswerUI.CREATOR.createFromParcel(parcel))
            }
            return PollAnswerUI(id, answers)
        }

        override fun newArray(size: Int): Array<PollAnswerUI?> {
            return arrayOfNulls(size)
        }
    }
}
