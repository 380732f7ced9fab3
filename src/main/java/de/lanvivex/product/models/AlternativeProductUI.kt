/*
 * Holds a ProductUI together with a title and an optional subtitle as a UIModel that can be
 * flattened to an Android Parcel. writeToParcel writes product, title and subtitle in that order,
 * and the nested creator reads them back in the same order, so any change to one must be matched
 * in the other.
 */
package de.lanvivex.product.models

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel

data class AlternativeProductUI(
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

    class AlternativeProductUiCreator :
        Parcelable.Creator<AlternativeProductUI> {
        /**
         * Product and title are asserted with !!, so a parcel that lacks either fails with a
         * NullPointerException, while a null subtitle is passed through as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            AlternativeProductUI(
                parcel.readParcelable<ProductUI>(
                    AlternativeProductUI::class.java.classLoader
                )!!,
                parcel.readString()!!,
                parcel.readParcelable(
                    AlternativeProductUI::class.java.classLoader
                )
            )

        override fun newArray(size: Int): Array<AlternativeProductUI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlternativeProductUI> = AlternativeProductUiCreator()
    }
}
