/*
 * Carries eight texts of a push action parsed from JSON and passes them between Android components
 * as a Parcelable. writeToParcel writes the strings in declaration order, and
 * Creator.createFromParcel reads them back in that same order into the constructor's positional
 * parameters, so both sides must change together.
 */
package de.lanvivex.core.models.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PushAction(
    @SerializedName("coupon_value")
    val couponValue: String = "",
    @SerializedName("welcome_button")
    val welcomeButton: String = "",
    @SerializedName("welcome_title")
    val welcomeTitle: String = "",
    @SerializedName("welcome_description")
    val welcomeDescription: String = "",
    @SerializedName("email_title")
    val emailTitle: String = "",
    @SerializedName("email_description")
    val emailDescription: String = "",
    @SerializedName("success_title")
    val successTitle: String = "",
    @SerializedName("success_description")
    val successDescription: String = ""
) : Parcelable {

    /**
     * This order is the parcel format: swapping two lines would silently put one text into another
     * field on the reading side.
     */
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

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PushAction> {
        override fun createFromParcel(parcel: Parcel): PushAction {
            // Each !! throws if a null string was read; the properties are non-null, so data
            // written by writeToParcel always reads back non-null.
            return PushAction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PushAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PushAction> = Creator()
    }
}
