/*
 * Holds a related-product minicard's display fields plus quantity, product id and a tyre flag, and
 * makes them Parcelable by hand so they can be passed through Android parcels. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order, so the two must always change together. Nullable nested models are written after an int
 * marker: 0 means null, 1 means the model follows.
 */
package de.lanvivex.product.ui.fragment.related.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.data.models.HazardUIModel
import de.lanvivex.product.data.models.RRPUIModel
import de.lanvivex.ui.component.button.BasketButton
import model.ProductUiModel

data class RelatedMinicardUIModel(
    override val imageUrl: String,
    override val productTitle: String,
    override val price: String,
    override val hazards: HazardUIModel?,
    override val rrp: RRPUIModel?,
    override val pricePer: String?,
    override val vat: AnnotatedStringUI?,
    override val company: String?,
    override val basketState: BasketButton.BasketButtonState,
    val qty: Int,
    val productId: Long,
    val isTyre: Boolean
) : ProductUiModel, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedMinicardUIModel> = Creator()
    }

    class Creator : Parcelable.Creator<RelatedMinicardUIModel> {
        /**
         * Each read must sit at the same position as its write; one mismatch shifts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): RelatedMinicardUIModel = RelatedMinicardUIModel(
            imageUrl = parcel.readString()!!,
            productTitle = parcel.readString()!!,
            price = parcel.readString()!!,
            hazards = if (parcel.readInt() == 0) null else HazardUIModel.CREATOR.createFromParcel(parcel),
            rrp = if (parcel.readInt() == 0) null else RRPUIModel.CREATOR.createFromParcel(parcel),
            pricePer = parcel.readString(),
            vat = parcel.readParcelable(RelatedMinicardUIModel::class.java.classLoader),
            company = parcel.readString(),
            basketState = BasketButton.BasketButtonState.valueOf(parcel.readString()!!),
            qty = parcel.readInt(),
            productId = parcel.readLong(),
            isTyre = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<RelatedMinicardUIModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(imageUrl)
            writeString(productTitle)
            writeString(price)
            // The marker tells createFromParcel whether to call HazardUIModel.CREATOR; without it
            // the reader could not tell null from data.
            if (hazards == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hazards.writeToParcel(this, flags)
            }
            if (rrp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                rrp.writeToParcel(this, flags)
            }
            writeString(pricePer)
            // writeParcelable records the class, so the reader passes this class's loader to
            // rebuild vat.
            writeParcelable(vat, flags)
            writeString(company)
            writeString(basketState.name)
            writeInt(qty)
            writeLong(productId)
            writeInt(if (isTyre) 1 else 0)
        }
    }

    /**
     * 0 says the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0
}
