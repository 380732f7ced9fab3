/*
 * An immutable cart row holds a product's display state and returns changed copies when the
 * wishlist flag, edit mode or quantity changes. It gives identities and payloads that let the list
 * diff rows and rebind only part of one. It is written into a Parcel field by field and rebuilt by
 * the nested creator, which must read in the same order that writeToParcel writes. Booleans are
 * stored as ints, and the two optional models carry a leading presence int.
 */
package de.lanvivex.cart.ui.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.layout.AdapterLayout
import app.list.BlockViewFactory
import cart.ui.block.CartHolderUiModel
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.ItemAdapter

data class CartItemUIModel(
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
    override val vatAnnotation: AnnotatedStringUI?,
    override val hazards: HazardUIModel?,
    override val eddModel: CartEDDUIModel?
) : CartHolderUiModel,
    ItemAdapter {

    /**
     * Content identity is the data-class toString, so a change to any constructor property,
     * productDescription included, marks the row as changed.
     */
    override fun diffUtilsContentIdentity() = toString()
    /**
     * Item identity uses only productId, so the same product with a new count is seen as one item
     * updated, not a removal plus an insertion.
     */
    override fun diffUtilsItemIdentity() = productId.toString()

    override fun changeWishlistState(inWishlist: Boolean): CartItemUIModel =
        copy(isInWishlist = inWishlist)

    override fun changeEditModeState(editMode: Boolean): CartItemUIModel =
        copy(isInEditMode = editMode)

    /**
     * Only the count, the total price and the two button flags are replaced; priceString and every
     * other property carry over unchanged.
     */
    override fun changeQtyAndPrices(
        price: String?,
        addEnabled: Boolean,
        removeEnabled: Boolean,
        count: String
    ): CartItemUIModel {
        return copy(itemCount = count, totalPrice = price, isAddEnabled = addEnabled, isSubtractEnabled = removeEnabled)
    }

    /**
     * A null totalPrice becomes an empty string, so null and "" give equal payloads.
     */
    override fun payloads(): Map<String, String> = mapOf(
        "wishlist" to isInWishlist.toString(),
        "counter" to itemCount,
        "editMode" to isInEditMode.toString(),
        "priceString" to priceString,
        "totalPrice" to totalPrice.orEmpty()
    )

    override fun layout(adapterLayout: AdapterLayout): Int {
        // Delegates the adapter-layout overload to the ItemAdapter implementation by naming that
        // supertype explicitly.
        return super<ItemAdapter>.layout(adapterLayout)
    }

    override fun layout(factory: BlockViewFactory): Int = factory.layoutFor(this)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(productId)
            writeString(productImage)
            writeInt(if (isInWishlist) 1 else 0)
            writeString(productTitle)
            // TextUtils.writeToParcel keeps parcelable spans of the description instead of
            // reducing it to a plain string; the reader restores it with CHAR_SEQUENCE_CREATOR.
            TextUtils.writeToParcel(productDescription, parcel, flags)
            writeInt(if (isFewInStock) 1 else 0)
            writeInt(if (isFreeDelivery) 1 else 0)
            writeParcelable(moneyBackText, flags)
            writeInt(if (isInEditMode) 1 else 0)
            writeString(itemCount)
            writeString(totalPrice)
            // rrpModel is non-null and is written with no presence flag, so the reader calls
            // RRPUIModel.CREATOR directly at this position.
            rrpModel.writeToParcel(this, flags)
            writeString(priceString)
            writeString(pricePer)
            writeInt(if (isAddEnabled) 1 else 0)
            writeInt(if (isSubtractEnabled) 1 else 0)
            writeParcelable(vatAnnotation, flags)
            // Optional models are preceded by a presence flag
            hazards?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            eddModel?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }

    }

    /**
     * Zero declares that the parcel contents hold no file descriptors.
     */
    override fun describeContents() = 0

    class CartItemCreator : Parcelable.Creator<CartItemUIModel> {
        override fun createFromParcel(parcel: Parcel): CartItemUIModel {
            val productId = parcel.readLong()
            // The !! matches a non-null property: if the string read here is null, reading throws
            // instead of building a model.
            val productImage = parcel.readString()!!
            val isInWishlist = parcel.readInt() != 0
            val productTitle = parcel.readString()!!
            val productDescription = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            val isFewInStock = parcel.readInt() != 0
            val isFreeDelivery = parcel.readInt() != 0
            // Uses this class's loader so that AnnotatedStringUI can be found when the parcel is
            // unmarshalled.
            val moneyBackText =
                parcel.readParcelable<AnnotatedStringUI>(CartItemUIModel::class.java.classLoader)
            val isInEditMode = parcel.readInt() != 0
            val itemCount = parcel.readString()!!
            val totalPrice = parcel.readString()
            val rrpModel = RRPUIModel.CREATOR.createFromParcel(parcel)
            val priceString = parcel.readString()!!
            val pricePer = parcel.readString()
            val isAddEnabled = parcel.readInt() != 0
            val isSubtractEnabled = parcel.readInt() != 0
            val vatAnnotation =
                parcel.readParcelable<AnnotatedStringUI>(CartItemUIModel::class.java.classLoader)
            // A zero flag means null with nothing after it; otherwise the nested model's data
            // follows. For example, missing hazards and a present eddModel are read as ints 0,
            // then 1, then the edd data.
            val hazards = if (parcel.readInt() == 0) null else HazardUIModel.CREATOR.createFromParcel(parcel)
            val eddModel = if (parcel.readInt() == 0) null else CartEDDUIModel.CREATOR.createFromParcel(parcel)
            return CartItemUIModel(
                productId,
                productImage,
                isInWishlist,
                productTitle,
                productDescription,
                isFewInStock,
                isFreeDelivery,
                moneyBackText,
                isInEditMode,
                itemCount,
                totalPrice,
                rrpModel,
                priceString,
                pricePer,
                isAddEnabled,
                isSubtractEnabled,
                vatAnnotation,
                hazards,
                eddModel
            )
        }

        override fun newArray(size: Int): Array<CartItemUIModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemUIModel> = CartItemCreator()
    }
}
