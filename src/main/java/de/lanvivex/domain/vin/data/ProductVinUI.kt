/*
 * Holds a product's display data together with a VIN and makes it parcelable. writeToParcel and
 * Creator handle the six fields in the same fixed order, and the Boolean travels as an int.
 */
package de.lanvivex.domain.vin.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel
import app.layout.AdapterLayout

data class ProductVinUI(
    val id: Long,
    val title: String,
    val number: String,
    val imageUrl: String,
    var vin: String,
    val isFirstPartyArticle: Boolean
) : UIModel {
    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(title)
        writeString(number)
        writeString(imageUrl)
        // vin is mutable, so this writes whatever value it holds at the moment of parcelling.
        writeString(vin)
        // Parcel has no Boolean write here, so true is written as 1 and false as 0.
        writeInt(if (isFirstPartyArticle) 1 else 0)
    }

    class Creator : Parcelable.Creator<ProductVinUI> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ProductVinUI(
                id = readLong(),
                title = readString()!!,
                number = readString()!!,
                imageUrl = readString()!!,
                vin = readString()!!,
                isFirstPartyArticle = readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProductVinUI>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductVinUI> = Creator()
    }
}
