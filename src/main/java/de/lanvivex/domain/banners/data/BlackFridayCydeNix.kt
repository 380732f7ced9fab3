/*
 * Holds a banner's image URL and button title as a UIModel that can travel through an Android
 * Parcel. writeToParcel and the CREATOR companion must write and read the two strings in the same
 * order. Equality, hashing and the text form are written by hand over both fields, so two banners
 * with equal URL and title match.
 */
package de.lanvivex.domain.banners.data

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.base.data.UIModel

class BlackFridayCydeNix(
    val imageUrl: String,
    val buttonTitle: String
) : UIModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(buttonTitle)
    }

    companion object CREATOR : Parcelable.Creator<BlackFridayCydeNix> {

        /**
         * Reads imageUrl and then buttonTitle, matching the write order; a null string in the
         * parcel throws at the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): BlackFridayCydeNix {
            return BlackFridayCydeNix(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BlackFridayCydeNix?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlackFridayCydeNix) return false

        if (imageUrl != other.imageUrl) return false
        if (buttonTitle != other.buttonTitle) return false

        return true
    }

    override fun hashCode(): Int {
        return imageUrl.hashCode() * 31 + buttonTitle.hashCode()
    }

    override fun toString(): String {
        return "BlackFridayCydeNix(imageUrl=$imageUrl, " +
            "buttonTitle=$buttonTitle)"
    }
}
