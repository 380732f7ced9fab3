/*
 * Carries a seller's id, info text, title, name and info pages between Android components as a
 * Parcelable. A Parcel has no field names, so writeToParcel and createFromParcel must handle the
 * fields in the same order. That order is id, info text, title, name, then the page count followed
 * by each page.
 */
package de.lanvivex.domain.product.seller.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.product.seller.data.model.SellerInfoPageModel
import de.lanvivex.domain.system.data.AnnotatedStringUI

data class SellerInfoModel(
    val id: Int,
    val infoText: AnnotatedStringUI,
    val infoTitle: String,
    val name: String,
    val pages: List<SellerInfoPageModel>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SellerInfoModel> {
        override fun createFromParcel(parcel: Parcel): SellerInfoModel {
            val id = parcel.readInt()
            val infoText = AnnotatedStringUI.CREATOR.createFromParcel(parcel)
            // Null-asserted, so a null string at this position throws NullPointerException instead
            // of building a model with a null title.
            val infoTitle = parcel.readString()!!
            val name = parcel.readString()!!

            // The count written by writeToParcel says how many pages follow, so 2 reads exactly
            // two SellerInfoPageModel entries and 0 gives an empty list.
            val pagesSize = parcel.readInt()
            val pages = ArrayList<SellerInfoPageModel>(pagesSize)
            for (i in 0 until pagesSize) {
                pages.add(SellerInfoPageModel.CREATOR.createFromParcel(parcel))
            }

            return SellerInfoModel(id, infoText, infoTitle, name, pages)
        }

        override fun newArray(size: Int): Array<SellerInfoModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        infoText.writeToParcel(dest, flags)
        dest.writeString(infoTitle)
        dest.writeString(name)
        dest.writeInt(pages.size)
        pages.forEach { page ->
            page.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0
}
