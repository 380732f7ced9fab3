/*
 * Pairs a seller page title with its ActionableLink and carries both through a Parcel. The link is
 * written first and the title after it.
 */
package de.lanvivex.domain.product.seller.data.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.product.seller.data.model.link.ActionableLink

data class SellerInfoPageModel(
    val link: ActionableLink,
    val title: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        link.writeToParcel(dest, flags)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SellerInfoPageModel> {
        override fun createFromParcel(parcel: Parcel): SellerInfoPageModel {
            // Named arguments are evaluated in source order, so the link is read before the title,
            // which matches writeToParcel.
            return SellerInfoPageModel(
                link = ActionableLink.createFromParcel(parcel),
                title = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SellerInfoPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
