/*
 * Pairs a ProductUI with a title and an optional subtitle as a UIModel that can cross an Android
 * Parcel. writeToParcel emits product, title and subtitle in that order, and the nested creator
 * consumes them in the same order, so the two must stay in step.
 */
package de.lanvivex.product.models

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel

data class BrakePadsProductUI(
    val product: ProductUI,
    val title: String,
    val subtitle: AnnotatedStringUI?
) : UIModel {
    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(product, flags)
        dest.writeString(title)
        dest.writeParcelable(subtitle, flags)
    }

    class BrakePadsProductUiCreator : Parcelable.Creator<BrakePadsProductUI> {
        /**
         * Product and title are asserted with !!, so a parcel that lacks either fails with a
         * NullPointerException, while a null subtitle is kept as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            BrakePadsProductUI(
                parcel.readParcelable<ProductUI>(
                    BrakePadsProductUI::class.java.classLoader
                )!!,
                parcel.readString()!!,
                parcel.readParcelable(
                    BrakePadsProductUI::class.java.classLoader
                )
            )

        override fun newArray(size: Int): Array<BrakePadsProductUI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrakePadsProductUI> = BrakePadsProductUiCreator()
    }
}
