/*
 * Carries a product's comment count, star rating and optional star comment. It can be serialized,
 * and it writes its three fields to a Parcel in the order CREATOR reads them back.
 */
package de.lanvivex.domain.product.data.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel
import kotlinx.serialization.Serializable

@Serializable
data class ProductReviewUI(
    val countComments: Int,
    val stars: Int,
    val starsComment: String?
) : UIModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countComments)
        parcel.writeInt(stars)
        // starsComment may be null; writeString and readString carry null through, so this field
        // needs no presence flag.
        parcel.writeString(starsComment)
    }

    companion object CREATOR : Parcelable.Creator<ProductReviewUI> {
        override fun createFromParcel(parcel: Parcel): ProductReviewUI {
            return ProductReviewUI(
                countComments = parcel.readInt(),
                stars = parcel.readInt(),
                starsComment = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductReviewUI?> {
            return arrayOfNulls(size)
        }
    }

}
