/*
 * Parcelable button model with text, an optional target screen and an action type. Both enums are
 * parcelled by their constant name.
 */
package de.lanvivex.domain.trophy.data

import android.os.Parcel
import android.os.Parcelable

data class ButtonUi(
    val text: String,
    val action: Screens?,
    val actionType: ActionTypeUi,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // A 0 or 1 flag comes before the optional action so the reader knows whether a name
        // follows. Example: a null action writes the text, then 0, then the actionType name.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(action.name)
        }
        dest.writeString(actionType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonUi> = object : Parcelable.Creator<ButtonUi> {
            override fun createFromParcel(parcel: Parcel): ButtonUi {
                val text = parcel.readString()
                val isAction = parcel.readInt()

                val actionVal =
                    if (isAction == 0) null else Screens.valueOf(parcel.readString()!!)

                return ButtonUi(
                    text = text!!,
                    action = actionVal,
                    actionType = ActionTypeUi.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<ButtonUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
