/*
 * Holds the data for one input row (title, value, conditions and an input source code) as a
 * Parcelable UI model. The three text fields may be null, since writeString and readString carry
 * null through. createFromParcel reads the fields in the same order that writeToParcel writes
 * them.
 */
package de.lanvivex.domain.system.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

data class InputUI(
    val title: String?,
    val value: String?,
    val conditions: String?,
    val inputSource: Int
) : UIModel, Parcelable {

    /**
     * Uses the layout chosen by UIModel's default implementation.
     */
    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(value)
        writeString(conditions)
        writeInt(inputSource)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputUI> = object : Parcelable.Creator<InputUI> {
            override fun createFromParcel(source: Parcel): InputUI = InputUI(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<InputUI?> = arrayOfNulls(size)
        }
    }

}
