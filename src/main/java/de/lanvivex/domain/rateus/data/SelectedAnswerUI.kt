/*
 * Holds one chosen answer, an int id plus an optional text, as a UI model that can be written to
 * an Android Parcel and rebuilt from one.
 */
package de.lanvivex.domain.rateus.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.layout.AdapterLayout

import de.lanvivex.shared.data.UIModel

@Keep
data class SelectedAnswerUI(
    var id: Int,
    var answer: String? = null
) : UIModel {
    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)

    override fun describeContents() = 0

    /**
     * Writes id before answer, and createFromParcel reads in that same order, so changing the
     * order on only one side would mix up the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.answer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedAnswerUI> = object : Parcelable.Creator<SelectedAnswerUI> {
            // A null answer comes back as null, because readString returns null for a null string
            // written to the parcel.
            override fun createFromParcel(source: Parcel): SelectedAnswerUI = SelectedAnswerUI(
                source.readInt(),
                source.readString()
            )

            override fun newArray(size: Int): Array<SelectedAnswerUI?> = arrayOfNulls(size)
        }
    }
}
