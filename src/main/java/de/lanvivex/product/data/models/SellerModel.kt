/*
 * Wraps one AnnotatedView label so it can be stored in a Parcel, handing the label's serialization
 * to its own Parcelable implementation.
 */
package de.lanvivex.product.data.models

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.AnnotatedView
import app.product.model.Seller2

data class SellerModel(
    override val label: AnnotatedView
) : Seller2, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(label, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerModel> = object : Parcelable.Creator<SellerModel> {
            // The class loader of SellerModel is passed so the nested AnnotatedView class can be
            // resolved, and a null label read back throws.
            override fun createFromParcel(parcel: Parcel): SellerModel = SellerModel(
                parcel.readParcelable<AnnotatedView>(SellerModel::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<SellerModel?> = arrayOfNulls(size)
        }
    }
}
