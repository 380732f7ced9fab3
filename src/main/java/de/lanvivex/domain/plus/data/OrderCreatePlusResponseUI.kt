/*
 * Holds the result of creating a plus order and parcels it as message, order id, renderable URL
 * and an optional PaymentUrlUI block. The URL fields are private and are read only through
 * accessors that turn a missing value into an empty string.
 */
package de.lanvivex.domain.plus.data

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.shared.data.UIModel

data class OrderCreatePlusResponseUI(
    val message: MessagesUI,
    val orderId: Long,
    private val renderableUrl: String?,
    private val urls: PaymentUrlUI?,
) : UIModel, Parcelable {
    /**
     * Reads follow the write order. The int before the URLs decides whether a PaymentUrlUI
     * follows; a 0 gives urls = null, and then all three URL getters return "".
     */
    constructor(parcel: Parcel) : this(
        MessagesUI.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { PaymentUrlUI.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        message.writeToParcel(parcel, flags)
        parcel.writeLong(orderId)
        parcel.writeString(renderableUrl)
        parcel.writeInt(urls?.let { 1 } ?: run { 0 })
        urls?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    val errorUrl: String
        get() {
            return urls?.error ?: ""
        }

    val cancelUrl: String
        get() {
            return urls?.cancel ?: ""
        }

    val successUrl: String
        get() {
            return urls?.success ?: ""
        }

    /**
     * Returns the empty string when no renderable URL was given.
     */
    fun getRenderableUrl(): String {
        return renderableUrl ?: ""
    }

    companion object CREATOR : Parcelable.Creator<OrderCreatePlusResponseUI> {
        override fun createFromParcel(parcel: Parcel): OrderCreatePlusResponseUI {
            return OrderCreatePlusResponseUI(parcel)
        }

        override fun newArray(size: Int): Array<OrderCreatePlusResponseUI?> {
            return arrayOfNulls(size)
        }
    }


}
