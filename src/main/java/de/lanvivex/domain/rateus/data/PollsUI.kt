/*
 * Describes one poll, with its question, answer choices, route and single- or multi-select type,
 * and round-trips it through a Parcel. The reader mirrors the writer's field order exactly,
 * starting with the answer count and then the answers themselves.
 */
package de.lanvivex.domain.rateus.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class PollsUI(
        val answers: List<ChoiceAnswerUI>,
        val id: Int,
        val image: String?,
        val multiOnSession: Boolean,
        val question: String,
        val route: String,
        val type: Type
): UIModel {

    /**
     * value holds the lowercase string, such as "multiselect", and is not what gets parceled.
     */
    enum class Type(val value: String) {
        RADIO("radio"),
        MULTI_SELECT("multiselect")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(answers.size)
        answers.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(id)
        dest.writeString(image)
        dest.writeInt(if (multiOnSession) 1 else 0)
        dest.writeString(question)
        dest.writeString(route)
        // The constant name, such as MULTI_SELECT, is written rather than value so that
        // Type.valueOf can restore it; an unknown name makes valueOf throw.
        dest.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<PollsUI> {
        override fun createFromParcel(parcel: Parcel): PollsUI {
            val answersSize = parcel.readInt()
            val answers = mutableListOf<ChoiceAnswerUI>()
            repeat(answersSize) {
                answers.add(ChoiceAnswerUI.CREATOR.createFromParcel(parcel))
            }
            val id = parcel.readInt()
            val image = parcel.readString()
            // Restores the multiOnSession flag, where any nonzero int counts as true.
            val isOneSession = parcel.readInt() != 0
            val question = parcel.readString()
            val route = parcel.readString()!!
            val type = Type.valueOf(parcel.readString()!!)
            return PollsUI(answers, id, image, isOneSession, question!!, route, type)
        }

        override fun newArray(size: Int): Array<PollsUI?> {
            return arrayOfNulls(size)
        }
    }
}
