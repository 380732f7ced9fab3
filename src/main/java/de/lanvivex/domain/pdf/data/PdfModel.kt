/*
 * Holds display data for one PDF, including a preformatted show count string, and parcels it by
 * hand with the id first and four strings after it in a fixed order.
 */
package de.lanvivex.domain.pdf.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class PdfModel(
    val id: Int,
    val previewUrl: String,
    val showCount: String,
    val title: String,
    val url: String
): UIModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(previewUrl)
            writeString(showCount)
            writeString(title)
            writeString(url)
        }
    }

    companion object CREATOR : Parcelable.Creator<PdfModel> {
        /**
         * Must read fields in writeToParcel's order; named arguments are evaluated in their
         * textual order, which matches here, and any null string throws.
         */
        override fun createFromParcel(parcel: Parcel): PdfModel = PdfModel(
            id = parcel.readInt(),
            previewUrl = parcel.readString()!!,
            showCount = parcel.readString()!!,
            title = parcel.readString()!!,
            url = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PdfModel?> = arrayOfNulls(size)
    }
}
