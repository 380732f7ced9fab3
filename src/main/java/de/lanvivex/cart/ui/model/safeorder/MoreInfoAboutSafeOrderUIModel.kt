/*
 * Carries a page id and a text through an Android Parcel by writing the int and then the string,
 * and reading them back in that same order.
 */
package de.lanvivex.cart.ui.model.safeorder

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class MoreInfoAboutSafeOrderUIModel(
    val pageId: Int,
    val text: String
) : UIModel {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoreInfoAboutSafeOrderUIModel> {
            override fun createFromParcel(parcel: Parcel): MoreInfoAboutSafeOrderUIModel {
                // The reads must follow the order used in writeToParcel, because a Parcel holds
                // values by position and has no field names; a null string read here throws
                // because of the non-null assertion.
                return MoreInfoAboutSafeOrderUIModel(
                    pageId = parcel.readInt(),
                    text = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MoreInfoAboutSafeOrderUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pageId)
        dest.writeString(text)
    }
}
