/*
 * Parcelable UI model that pairs an alternative tyre with comparison table rows. The parcel holds
 * title, description, the product, then a row count and each row, and createFromParcel reads them
 * back in that order.
 */
package de.lanvivex.domain.alternative.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.base.data.UIModel
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.ui.component.comparisontable.RowUI

data class AlternativeTyreUI(
        val title: String,
        val description: String,
        val alternativeProduct: ProductUI,
        val comparisonTableRows: List<RowUI>
) : UIModel {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(title)
            writeString(description)
            alternativeProduct.writeToParcel(this, flags)
            writeInt(comparisonTableRows.size)
            // writeParcelable also stores each row's class name, so the reader needs a class
            // loader to rebuild the rows.
            comparisonTableRows.forEach { writeParcelable(it, flags) }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AlternativeTyreUI> {
        override fun createFromParcel(parcel: Parcel) = AlternativeTyreUI(
                parcel.readString()!!,
                parcel.readString()!!,
                ProductUI.CREATOR.createFromParcel(parcel),
                mutableListOf<RowUI>().apply {
                    // The count is read once when the range is built, so a stored 3 reads exactly
                    // three rows.
                    for (i in 0 until parcel.readInt()) {
                        // This class's loader is used to resolve RowUI, and a null row fails at
                        // the non-null assertion.
                        add(parcel.readParcelable<RowUI>(AlternativeTyreUI::class.java.classLoader)!!)
                    }
                }
        )

        override fun newArray(size: Int): Array<AlternativeTyreUI?> = arrayOfNulls(size)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlternativeTyreUI> = Creator()
    }
}
