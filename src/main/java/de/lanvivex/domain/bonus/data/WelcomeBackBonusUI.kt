/*
 * Carries four optional texts of a welcome-back bonus and flattens them into an Android Parcel.
 * writeToParcel writes title, subtitle, value and detail in that order, and CREATOR reads them
 * back positionally in the same order, so both sides must change together.
 */
package de.lanvivex.domain.bonus.data

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.shared.data.UIModel

data class WelcomeBackBonusUI(
    val title: String? = null,
    val subtitle: String? = null,
    val value: String? = null,
    val detail: String? = null
) : UIModel {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(value)
        dest.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WelcomeBackBonusUI?> = object : Parcelable.Creator<WelcomeBackBonusUI?> {
            override fun createFromParcel(parcel: Parcel): WelcomeBackBonusUI? {
                return WelcomeBackBonusUI(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WelcomeBackBonusUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
