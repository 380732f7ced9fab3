/*
 * Holds a button text and a PDF link string for a list footer. Its Parcel support writes the two
 * strings in order and reads them back in the same order.
 */
package de.lanvivex.domain.checkout.bankdetails.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.ItemAdapter
import annotations.ApiResponse2

data class BankDetailsFooterUI(

    val btnTranslation: String,
    val pdfLink: String

) : ItemAdapter {

    /**
     * Fills both fields with empty strings, giving a usable instance when no values are passed.
     */
    @ApiResponse2
    constructor() : this(
        btnTranslation = "",
        pdfLink = ""
    )

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(btnTranslation)
        dest.writeString(pdfLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankDetailsFooterUI> = Creator()
    }

    class Creator : Parcelable.Creator<BankDetailsFooterUI> {
        override fun createFromParcel(parcel: Parcel): BankDetailsFooterUI {
            // Both reads use !!, so a null string in the parcel throws instead of producing a
            // footer.
            return BankDetailsFooterUI(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BankDetailsFooterUI?> {
            return arrayOfNulls(size)
        }
    }

}
