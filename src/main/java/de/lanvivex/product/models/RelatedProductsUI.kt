/*
 * Holds a titled list of related-product minicards as a parcelable adapter model: writeToParcel
 * stores the title, then the list size, then each card, and CREATOR reads them back in exactly
 * that order.
 */
package de.lanvivex.product.models

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.product.ui.fragment.related.model.RelatedMinicardUIModel
import de.lanvivex.shared.data.UIModel

data class RelatedProductsUI(
    val title: String,
    val articles: List<RelatedMinicardUIModel>
) : UIModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(articles.size)
        articles.forEach {
            // Each card is written inline with no class header, so it must be read with
            // RelatedMinicardUIModel.CREATOR rather than with readParcelable.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RelatedProductsUI> {
            override fun createFromParcel(parcel: Parcel): RelatedProductsUI {
                return RelatedProductsUI(
                    parcel.readString()!!,
                    mutableListOf<RelatedMinicardUIModel>().apply {
                        // The size read first sets the loop count, so a stored size of 0 gives an
                        // empty list.
                        repeat(parcel.readInt()) {
                            add(RelatedMinicardUIModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<RelatedProductsUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
