/*
 * Carries eight optional text fields as a mutable parcelable UI model: a coupon value, a welcome
 * button text, and a title and description each for the welcome, email and success texts. The
 * eight strings go through the parcel in declaration order.
 */
package de.lanvivex.domain.banners.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import de.lanvivex.shared.data.UIModel

/**
 * Every field is mutable and nullable with an empty-string default, so PushActionUI() holds eight
 * empty strings.
 */
@Keep
data class PushActionUI(var couponValue: String? = "",
                        var welcomeButton: String? = "",
                        var welcomeTitle: String? = "",
                        var welcomeDescription: String? = "",
                        var emailTitle: String? = "",
                        var emailDescription: String? = "",
                        var successTitle: String? = "",
                        var successDescription: String? = "") : UIModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponValue)
        dest.writeString(welcomeButton)
        dest.writeString(welcomeTitle)
        dest.writeString(welcomeDescription)
        dest.writeString(emailTitle)
        dest.writeString(emailDescription)
        dest.writeString(successTitle)
        dest.writeString(successDescription)
    }

    companion object CREATOR : Parcelable.Creator<PushActionUI> {
        override fun createFromParcel(parcel: Parcel): PushActionUI {
            // Reads back by position, so reordering either method swaps fields; a null written for
            // any field comes back as null, not as the empty-string default.
            return PushActionUI(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushActionUI?> {
            return arrayOfNulls(size)
        }
    }
}
