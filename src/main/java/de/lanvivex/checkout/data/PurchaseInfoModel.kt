/*
 * Carries a completed purchase (order number, total, optional shipping address, products, payment,
 * success data and two action objects) as a Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in a fixed order, and the nested creator must read
 * them back in exactly that order, so any change to one needs the same change in the other.
 */
package de.lanvivex.checkout.data

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.checkout.analytics.action.CreateTransactionAction
import de.lanvivex.checkout.analytics.event.purchase.PurchaseAction
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.beldelix.data.SuccessBeldeLixUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.data.model.PriceUI

data class PurchaseInfoModel(
        val orderNumber: String,
        val total: PriceUI,
        val address: ShippingAddressUI?,
        val products: List<ShortProductUi>,
        val payment: PaymentUI,
        val successBeldeLix: SuccessBeldeLixUI,
        val createTransactionAction: CreateTransactionAction,
        val purchaseAction: PurchaseAction
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNumber)
        dest.writeParcelable(total, flags)
        // The address may be null; writeParcelable records that, and the creator reads it without
        // a not-null assertion.
        dest.writeParcelable(address, flags)
        // The count goes before the elements so the creator knows how many to read, e.g. three
        // products give writeInt(3) followed by three parcelables.
        dest.writeInt(products.size)
        products.forEach { dest.writeParcelable(it, flags) }
        dest.writeParcelable(payment, flags)
        dest.writeParcelable(successBeldeLix, flags)
        // Both actions are written inline with no class-name header, so the creator must call each
        // CREATOR directly at this same position.
        createTransactionAction.writeToParcel(dest, flags)
        purchaseAction.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseInfoModel> = PurchaseInfoParcelCreator()
    }

    /**
     * Rebuilds the model in write order; the not-null assertions throw if the parcel holds null
     * for the order number, total, payment or success data, and the unchecked cast turns the
     * nullable read results into a product list.
     */
    class PurchaseInfoParcelCreator : Parcelable.Creator<PurchaseInfoModel> {
        // Product entries are read as written, without a per-element null check
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = PurchaseInfoModel(
                parcel.readString()!!,
                parcel.readParcelable<PriceUI>(PurchaseInfoModel::class.java.classLoader)!!,
                parcel.readParcelable<ShippingAddressUI>(PurchaseInfoModel::class.java.classLoader),
                ArrayList(List(parcel.readInt()) { parcel.readParcelable<ShortProductUi>(PurchaseInfoModel::class.java.classLoader) }) as List<ShortProductUi>,
                parcel.readParcelable<PaymentUI>(PurchaseInfoModel::class.java.classLoader)!!,
                parcel.readParcelable<SuccessBeldeLixUI>(PurchaseInfoModel::class.java.classLoader)!!,
                CreateTransactionAction.CREATOR.createFromParcel(parcel),
                PurchaseAction.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PurchaseInfoModel?> = arrayOfNulls(size)
    }
}
