/*
 * Wraps a notice's title, message and code as a parcelable Notice. It reports which known case
 * applies by comparing code exactly with the constants in the companion. Any of the three fields
 * may be null, and a null code matches none of the checks.
 */
package de.lanvivex.domain.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import de.lanvivex.shared.data.Notice

@Keep
data class NoticeUI(
    override val title: String?,
    override val message: String?,
    override val code: String?
) : Notice {

    override fun articleAvoidDiscount(): Boolean {
        return code == ARTICLE_AVOIDS_DISCOUNT
    }

    override fun couponNotAvailable(): Boolean {
        return code == COUPON_NOT_AVAILABLE_OTHER_PROMO
    }

    override fun hasNewVersion(): Boolean {
        return code == NEW_VERSION_AVAILABLE
    }

    override fun hasNewTerms(): Boolean {
        return code == NEW_TERMS_AND_CONDITIONS
    }

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Three nullable strings are written in a fixed order. createFromParcel reads them back in
        // the same order, and Parcel's string encoding keeps nulls as nulls.
        with(dest) {
            writeString(title)
            writeString(message)
            writeString(code)
        }
    }

    class NoticeUICreator : Parcelable.Creator<NoticeUI> {
        override fun createFromParcel(parcel: Parcel): NoticeUI {
            return NoticeUI(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NoticeUI?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * These are compared case-sensitively with ==, so a code must match one of these strings
         * exactly, including the leading #.
         */
        const val ARTICLE_AVOIDS_DISCOUNT = "#MA100"
        const val COUPON_NOT_AVAILABLE_OTHER_PROMO = "#MA71"
        const val NEW_VERSION_AVAILABLE = "#MA131"
        const val NEW_TERMS_AND_CONDITIONS = "#MA1914"

        @JvmField
        val CREATOR: Parcelable.Creator<NoticeUI> = NoticeUICreator()
    }
}
