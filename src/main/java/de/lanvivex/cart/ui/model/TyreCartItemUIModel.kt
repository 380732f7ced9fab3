/*
 * A tyre line item in the cart, held as an immutable set of display values. Each change method
 * returns a modified copy and leaves the original untouched. Two identity strings let a list diff
 * tell whether an item is the same product and whether its content changed. Parcelling writes and
 * reads every field in one fixed order, so the writer and the reader must stay in step.
 */
package de.lanvivex.cart.ui.model

import app.layout.AdapterLayout
import app.list.BlockViewFactory
import cart.ui.block.CartTyreItemUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.ItemAdapter
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class TyreCartItemUIModel(
    override val productId: Long,
    override val productImage: String,
    override val isInWishlist: Boolean,
    override val productTitle: String,
    override val productDescription: CharSequence,
    override val isFewInStock: Boolean,
    override val isFreeDelivery: Boolean,
    override val moneyBackText: AnnotatedStringUI?,
    override val isInEditMode: Boolean,
    override val itemCount: String,
    override val totalPrice: String?,
    override val rrpModel: RRPUIModel,
    override val priceString: String,
    override val pricePer: String?,
    override val isAddEnabled: Boolean,
    override val isSubtractEnabled: Boolean,
    override val rolResist: String?,
    override val wetGrip: String?,
    override val noiseLevel: String?,
    override val vatAnnotation: AnnotatedStringUI?,
    override val hazards: HazardUIModel?,
    override val eddModel: CartEDDUIModel?
) : CartTyreItemUI, Parcelable {

    /**
     * Booleans become "true" or "false" text so that every value fits the String map. For example,
     * an item in the wishlist with itemCount "2" gives wishlist=true and counter=2.
     */
    override fun payloads(): Map<String, String> = mapOf(
        "wishlist" to "$isInWishlist",
        "counter" to itemCount,
        "editMode" to "$isInEditMode",
        "priceString" to priceString
    )

    /**
     * The comparison copies this model with the VAT annotation's links emptied and uses the
     * data-class toString of that copy. A null vatAnnotation stays null, and every other field
     * still takes part.
     */
    override fun diffUtilsContentIdentity(): String =
        copy(vatAnnotation = vatAnnotation?.copy(links = emptyList())).toString() // Links are left out of the content comparison

    /**
     * Identity rests on productId alone, so changes to quantity, price or edit mode keep the item
     * recognised as the same one.
     */
    override fun diffUtilsItemIdentity(): String =
        productId.toString()

    override fun layout(factory: BlockViewFactory): Int =
        factory.layoutFor(this)

    /**
     * Uses the default from CartTyreItemUI rather than the factory lookup above.
     */
    override fun layout(adapterLayout: AdapterLayout): Int =
        super<CartTyreItemUI>.layout(adapterLayout)

    override fun changeWishlistState(inWishlist: Boolean) =
        copy(isInWishlist = inWishlist)

    /**
     * Only the count, total price and the two button flags change. price maps to totalPrice and
     * removeEnabled to isSubtractEnabled.
     */
    override fun changeQtyAndPrices(
        price: String?,
        addEnabled: Boolean,
        removeEnabled: Boolean,
        count: String
    ) =
        copy(
            itemCount = count,
            totalPrice = price,
            isAddEnabled = addEnabled,
            isSubtractEnabled = removeEnabled
        )

    override fun changeEditModeState(editMode: Boolean) =
        copy(isInEditMode = editMode)

    override fun describeContents(): Int =
        0

    /**
     * The field order here must match createFromParcel exactly, because a Parcel holds no field
     * names. Booleans are written as 1 or 0 and read back as "not 0".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(productId)
            writeString(productImage)
            writeInt(if (isInWishlist) 1 else 0)
            writeString(productTitle)
            // Goes through TextUtils so that spans it can parcel on the description are kept along
            // with the text.
            TextUtils.writeToParcel(productDescription, this, flags)
            writeInt(if (isFewInStock) 1 else 0)
            writeInt(if (isFreeDelivery) 1 else 0)
            writeParcelable(moneyBackText, flags)
            writeInt(if (isInEditMode) 1 else 0)
            writeString(itemCount)
            writeString(totalPrice)
            // rrpModel is non-null and is written in place without a presence marker. Its creator
            // reads it back at the same position.
            rrpModel.writeToParcel(this, flags)
            writeString(priceString)
            writeString(pricePer)
            writeInt(if (isAddEnabled) 1 else 0)
            writeInt(if (isSubtractEnabled) 1 else 0)
            writeString(rolResist)
            writeString(wetGrip)
            writeString(noiseLevel)
            writeParcelable(vatAnnotation, flags)
            // Nullable nested models get a 0 or 1 marker before their data. The reader checks this
            // marker before it calls the model's creator.
            if (hazards == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hazards.writeToParcel(this, flags)
            }

            if (eddModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                eddModel.writeToParcel(this, flags)
            }
        }
    }

    /**
     * The companion is named CREATOR and implements Parcelable.Creator, which is how Android finds
     * a Parcelable's factory.
     */
    companion object CREATOR : Parcelable.Creator<TyreCartItemUIModel> {

        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                TyreCartItemUIModel(
                    productId = readLong(),
                    productImage = readString()!!,
                    isInWishlist = readInt() != 0,
                    productTitle = readString()!!,
                    productDescription = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this),
                    isFewInStock = readInt() != 0,
                    isFreeDelivery = readInt() != 0,
                    moneyBackText = readParcelable(TyreCartItemUIModel::class.java.classLoader),
                    isInEditMode = readInt() != 0,
                    itemCount = readString()!!,
                    totalPrice = readString(),
                    rrpModel = RRPUIModel.CREATOR.createFromParcel(this),
                    priceString = readString()!!,
                    pricePer = readString(),
                    isAddEnabled = readInt() != 0,
                    isSubtractEnabled = readInt() != 0,
                    rolResist = readString(),
                    wetGrip = readString(),
                    noiseLevel = readString(),
                    vatAnnotation = readParcelable(TyreCartItemUIModel::class.java.classLoader),
                    hazards = if (readInt() == 0) null else HazardUIModel.CREATOR.createFromParcel(this),
                    eddModel = if (readInt() == 0) null else CartEDDUIModel.CREATOR.createFromParcel(this)
                )
            }

        /**
         * Builds an empty array of the requested size, filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<TyreCartItemUIModel?> =
            arrayOfNulls(size)
    }
}
