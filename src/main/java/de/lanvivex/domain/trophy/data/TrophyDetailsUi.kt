/*
 * Describes one trophy in full and moves it across Android parcels. writeToParcel and the parcel
 * constructor share one field order, with the button's own data in the middle and the status last,
 * so any field change must be made on both sides.
 */
package de.lanvivex.domain.trophy.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class TrophyDetailsUi(
    val id: Int,
    val icon: String,
    val title: String,
    val progress: Int,
    val isAchieved: Boolean,
    val description: String,
    val complexityIcon: String,
    val complexity: String,
    val bonusValue: String,
    val button: ButtonUi,
    val status: TrophyUi.Status
) : UIModel, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ButtonUi.CREATOR.createFromParcel(parcel),
        TrophyUi.Status.valueOf(parcel.readString()!!)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeInt(progress)
        parcel.writeInt(if (isAchieved) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(complexityIcon)
        parcel.writeString(complexity)
        parcel.writeString(bonusValue)
        button.writeToParcel(parcel, flags)
        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<TrophyDetailsUi> {
        override fun createFromParcel(parcel: Parcel) = TrophyDetailsUi(parcel)
        override fun newArray(size: Int): Array<TrophyDetailsUi?> = arrayOfNulls(size)
    }
}
