/*
 * Defines a checkout summary line item that the list adapter draws and that Android can pass
 * across a Parcel. It carries product, price, stock, tyre-label, hazard and delivery-estimate
 * data. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order to rebuild the item.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.parcelableCreator
import app.layout.AdapterLayout
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.ItemAdapter

/**
 * An immutable snapshot of one summary row. Every property overrides one from the implemented
 * interfaces, so callers can use it through those types.
 */
data class SummaryProductItemUIModel(

    override val productNumber: String,
    override val isTyre: Boolean,
    override val brandImage: String,
    override val productImage: String,
    override val productTitle: String,
    override val productDescription: CharSequence,
    override val isOutOfStock: Boolean,
    override val isFreeDelivery: Boolean,
    override val moneyBackText: AnnotatedStringUI?,
    override val vat: AnnotatedStringUI?,
    override val itemCount: String,
    override val totalPrice: String?,
    override val rrpModel: RRPUIModel,
    override val priceString: String,
    override val pricePer: String?,
    override val isAddEnabled: Boolean,
    override val isSubtractEnabled: Boolean,
    override val productId: Long,
    override val itemId: Long,
    override val noiseLevel: String?,
    override val rolResist: String?,
    override val wetGrip: String?,
    override val hazard: HazardUIModel?,
    override val eddModel: CheckoutEDDUIModel?,
) : ISummaryProductItemUIModel, CheckoutItemAdapter, ItemAdapter {

    /**
     * Uses the layout implementation from ISummaryProductItemUIModel, named explicitly among the
     * inherited supertypes.
     */
    override fun layout(godLike: AdapterLayout) = super<ISummaryProductItemUIModel>.layout(godLike)

    /**
     * The field order here must match the constructor argument order in createFromParcel exactly.
     * Adding, removing or reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productNumber)
        // Booleans travel as ints, 1 or 0, and are read back as true for any non-zero value.
        writeInt(if (isTyre) 1 else 0)
        writeString(brandImage)
        writeString(productImage)
        writeString(productTitle)
        // A CharSequence may carry styling spans, so TextUtils writes it instead of a plain
        // string.
        TextUtils.writeToParcel(productDescription, this, flags)
        writeInt(if (isOutOfStock) 1 else 0)
        writeInt(if (isFreeDelivery) 1 else 0)
        writeParcelable(moneyBackText, flags)
        writeParcelable(vat, flags)
        writeString(itemCount)
        writeString(totalPrice)
        // rrpModel is non-null, so it is written inline with no presence flag.
        rrpModel.writeToParcel(this, flags)
        writeString(priceString)
        writeString(pricePer)
        writeInt(if (isAddEnabled) 1 else 0)
        writeInt(if (isSubtractEnabled) 1 else 0)
        writeLong(productId)
        writeLong(itemId)
        writeString(noiseLevel)
        writeString(rolResist)
        writeString(wetGrip)
        // A nullable nested model is written with a leading 1 if present or 0 if absent. For
        // example, a null hazard writes only the int 0, and the reader then returns null without
        // reading any hazard data.
        hazard?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)

        eddModel?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)

    }

    /**
     * No file descriptors are written, so the value is 0.
     */
    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SummaryProductItemUIModel> =
            object : Parcelable.Creator<SummaryProductItemUIModel> {
                override fun createFromParcel(parcel: Parcel): SummaryProductItemUIModel =
                    with(parcel) {
                        // readString()!! throws if a non-null field was written as null. Nullable
                        // fields such as totalPrice are read without the assertion.
                        SummaryProductItemUIModel(
                            readString()!!,
                            readInt() != 0,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                            readInt() != 0,
                            readInt() != 0,
                            readParcelable(SummaryProductItemUIModel::class.java.classLoader),
                            readParcelable(SummaryProductItemUIModel::class.java.classLoader),
                            readString()!!,
                            readString(),
                            RRPUIModel.CREATOR.createFromParcel(parcel),
                            readString()!!,
                            readString(),
                            readInt() != 0,
                            readInt() != 0,
                            readLong(),
                            readLong(),
                            readString(),
                            readString(),
                            readString(),
                            if (readInt() != 0) HazardUIModel.CREATOR.createFromParcel(parcel)
                            else null,
                            if (readInt() != 0) parcelableCreator<CheckoutEDDUIModel>().createFromParcel(parcel)
                            else null
                        )
                    }

                // Returns a null-filled array of the requested size, as the Creator contract
                // expects.
                override fun newArray(size: Int): Array<SummaryProductItemUIModel?> =
                    arrayOfNulls(size)
            }
    }

}
