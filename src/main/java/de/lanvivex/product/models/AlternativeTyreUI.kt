/*
 * Holds a titled alternative ProductUI with a subtitle and a list of comparison table rows, and
 * flattens it to an Android Parcel. The fields go out as title, subtitle, alternative, then a row
 * count followed by each row, and the nested creator reads them back in exactly that order.
 */
package de.lanvivex.product.models

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.TableRowUI
import de.lanvivex.shared.data.UIModel

data class AlternativeTyreUI(
    val title: String,
    val subtitle: AnnotatedStringUI,
    val alternative: ProductUI,
    val comparisonTableRows: List<TableRowUI>
) : UIModel {
    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(subtitle, flags)
        dest.writeParcelable(alternative, flags)
        // The count prefix tells createFromParcel how many rows follow. With two rows the parcel
        // holds 2, row one and row two, and an empty list writes only 0.
        dest.writeInt(comparisonTableRows.size)
        for (comparisonTableRows in comparisonTableRows) {
            dest.writeParcelable(comparisonTableRows, flags)
        }
    }

    class AlternativeTyreUiCreator :
        Parcelable.Creator<AlternativeTyreUI> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) =
            AlternativeTyreUI(
                parcel.readString()!!,
                parcel.readParcelable<AnnotatedStringUI>(AlternativeTyreUI::class.java.classLoader)!!,
                parcel.readParcelable<ProductUI>(AlternativeTyreUI::class.java.classLoader)!!,
                (0 until parcel.readInt()).map {
                    parcel.readParcelable<TableRowUI>(
                        AlternativeTyreUI::class.java.classLoader
                    )
                })

        override fun newArray(size: Int): Array<AlternativeTyreUI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlternativeTyreUI> = AlternativeTyreUiCreator()
    }
}
