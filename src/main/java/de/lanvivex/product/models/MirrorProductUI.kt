/*
 * Wraps a ProductUI with a title and subtitle as an adapter model that can travel through an
 * Android Parcel: writeToParcel stores the product, title and subtitle in that order, and CREATOR
 * reads them back in the same order.
 */
package de.lanvivex.product.models

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.shared.data.UIModel

data class MirrorProductUI(
    val product: ProductUI,
    val title: String,
    val subtitle: String
) : UIModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(product, flags)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MirrorProductUI> {
            override fun createFromParcel(parcel: Parcel): MirrorProductUI {
                // readParcelable uses this class's class loader to find the ProductUI class, and
                // each !! throws NullPointerException if the product or either string comes back
                // null.
                return MirrorProductUI(
                    product = parcel.readParcelable<ProductUI>(MirrorProductUI::class.java.classLoader)!!,
                    title = parcel.readString()!!,
                    subtitle = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MirrorProductUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
