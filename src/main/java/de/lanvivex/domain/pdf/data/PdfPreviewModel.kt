/*
 * Holds one PDF preview entry as a UI list model that can travel through a Parcel. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR routes
 * unparcelling back to that constructor.
 */
package de.lanvivex.domain.pdf.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

data class PdfPreviewModel(
    val itemsCount: Int,
    val id: Int,
    val title: String,
    val previewUrl: String,
    val showCount: String,
    val url: String
) : UIModel, Parcelable {
    /**
     * Delegates to the UIModel default, so no layout is chosen here.
     */
    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    /**
     * Reads must match writeToParcel order: two ints, then four strings. A null string throws on
     * !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemsCount)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(previewUrl)
        parcel.writeString(showCount)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PdfPreviewModel> {
        override fun createFromParcel(parcel: Parcel): PdfPreviewModel {
            return PdfPreviewModel(parcel)
        }

        override fun newArray(size: Int): Array<PdfPreviewModel?> {
            return arrayOfNulls(size)
        }
    }

}
