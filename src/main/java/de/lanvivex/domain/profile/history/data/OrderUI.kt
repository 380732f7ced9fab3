/*
 * Holds one order for display, with its prices, currency, address, optional delivery, article,
 * history and return-request lists and an optional nps value, and moves it between Android
 * components through hand-written Parcelable code. writeToParcel writes the fields in a fixed
 * order and createFromParcel reads them back in exactly that order, so the two methods must always
 * change together. Each nullable list is written as an int presence flag, then its size, then its
 * items. The currency, article and nps objects are written by calling their own writeToParcel, so
 * no class name comes before them.
 */
package de.lanvivex.domain.profile.history.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import de.lanvivex.base.data.UIModel
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.history.Address
import de.lanvivex.core.models.api.response.orderhistory.Delivery
import de.lanvivex.core.models.api.response.history.History
import de.lanvivex.core.models.api.response.retura.ReturaRequests
import de.lanvivex.domain.currency.data.CurrencyUI

/**
 * id and paymentId default to -1L when not given. nps is the only var, so it can be set after
 * construction and is written last.
 */
@Keep
data class OrderUI(
    val id: Long = -1L,
    val paymentId: Long = -1L,
    val createdAt: String,
    val surcharge: Price,
    val deposit: Price,
    val discount: Price,
    val bonus: Price,
    val deliveryCost: Price,
    val paymentCost: Price,
    val tvaHolder: String,
    val tva: Price,
    val annotatedString: AnnotatedString?,
    val grandTotal: Price,
    val articlesTotal: Price,
    val securityOrderCost: Price,
    val currency: String,
    val currencyObj: CurrencyUI,
    val delivery: ArrayList<Delivery>? = null,
    val address: Address,
    val articles: ArrayList<OrderProductItemUI>? = null,
    val history: List<History>? = null,
    val canReturn: Boolean = false,
    val requests: List<ReturaRequests>? = null,
    var nps: NpsUI? = null
) : UIModel, Parcelable {

    /**
     * Returns 0 because no contents need special handling, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(paymentId)
        out.writeString(createdAt)
        out.writeParcelable(surcharge, flags)
        out.writeParcelable(deposit, flags)
        out.writeParcelable(discount, flags)
        out.writeParcelable(bonus, flags)
        out.writeParcelable(deliveryCost, flags)
        out.writeParcelable(paymentCost, flags)
        out.writeString(tvaHolder)
        out.writeParcelable(tva, flags)
        out.writeParcelable(annotatedString, flags)
        out.writeParcelable(grandTotal, flags)
        out.writeParcelable(articlesTotal, flags)
        out.writeParcelable(securityOrderCost, flags)
        out.writeString(currency)
        // Written inline rather than through writeParcelable, so the reader must call
        // CurrencyUI.CREATOR directly at the same position.
        currencyObj.writeToParcel(out, flags)

        // A null list is stored as a single 0. A present list is stored as 1, its size and its
        // items. An empty list writes 1 then 0 and reads back as an empty list, not null.
        if (delivery == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(delivery.size)
            delivery.forEach {
                out.writeParcelable(it, flags)
            }
        }

        out.writeParcelable(address, flags)

        if (articles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(articles.size)
            articles.forEach {
                // Each article writes itself inline, matching OrderProductItemUI.CREATOR on the
                // read side.
                it.writeToParcel(out, flags)
            }
        }

        if (history == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(history.size)
            history.forEach {
                out.writeParcelable(it, flags)
            }
        }

        // Parcel has no boolean write here, so the flag is stored as 1 or 0.
        out.writeInt(if (canReturn) 1 else 0)

        if (requests == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requests.size)
            requests.forEach {
                out.writeParcelable(it, flags)
            }
        }

        // nps is a var, so Kotlin cannot smart-cast it after the null check, hence the !! below.
        if (nps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nps!!.writeToParcel(out, flags)
        }
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds the static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<OrderUI> {
        override fun createFromParcel(parcel: Parcel): OrderUI {
            val id = parcel.readLong()
            val paymentId = parcel.readLong()
            // The !! makes a null string or a required Price throw right away. A writer whose
            // order differs from this reader would surface here.
            val createdAt = parcel.readString()!!
            val surcharge = parcel.readParcelable<Price>(OrderUI::class.java.classLoader)!!
            val deposit = parcel.readParcelable<Price>(OrderUI::class.java.classLoader)!!
            val discount = parcel.readParcelable<Price>(OrderUI::class.java.classLoader)!!
            val bonus = parcel.readParcelable<Price>(OrderUI::class.java.classLoader)!!
            val deliveryCost = parcel.readParcelable<Price>(OrderUI::class.java.classLoader)!!
            val paymentCost = parcel.readParcelable<Price>(OrderUI::class.java.classLoader)!!
            val tvaHolder = parcel.readString()!!
            val tva = parcel.readParcelable<Price>(OrderUI::class.java.classLoader)!!
            // annotatedString is the only nullable single Parcelable, so no !! is used.
            // writeParcelable of null reads back as null.
            val annotatedString = parcel.readParcelable<AnnotatedString>(OrderUI::class.java.classLoader)
            val grandTotal = parcel.readParcelable<Price>(OrderUI::class.java.classLoader)!!
            val articlesTotal = parcel.readParcelable<Price>(OrderUI::class.java.classLoader)!!
            val securityOrderCost = parcel.readParcelable<Price>(OrderUI::class.java.classLoader)!!
            val currency = parcel.readString()!!
            // Matches the inline write of currencyObj, with no class name to read first.
            val currencyObj = CurrencyUI.CREATOR.createFromParcel(parcel)

            // Any non-zero flag counts as present. The size then pre-sizes the ArrayList; for
            // example, a size of 3 reads three Delivery items.
            val delivery = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Delivery>(size).apply {
                    repeat(size) {
                        // Uses OrderUI's class loader to resolve each item's class, and !! rejects
                        // a null element.
                        add(parcel.readParcelable(OrderUI::class.java.classLoader)!!)
                    }
                }
            }

            val address = parcel.readParcelable<Address>(OrderUI::class.java.classLoader)!!

            val articles = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<OrderProductItemUI>(size).apply {
                    repeat(size) {
                        add(OrderProductItemUI.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val history = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<History>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable(OrderUI::class.java.classLoader)!!)
                    }
                }
            }

            // Inverse of the 1/0 encoding of canReturn.
            val canReturn = parcel.readInt() != 0

            val requests = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ReturaRequests>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable(OrderUI::class.java.classLoader)!!)
                    }
                }
            }

            // Flag 0 means nps was null. Otherwise NpsUI reads its own fields inline.
            val nps = if (parcel.readInt() == 0) {
                null
            } else {
                NpsUI.CREATOR.createFromParcel(parcel)
            }

            // Arguments are positional, so they must follow the constructor's declaration order.
            return OrderUI(id, paymentId, createdAt, surcharge, deposit, discount, bonus, deliveryCost,
                    paymentCost, tvaHolder, tva, annotatedString, grandTotal, articlesTotal,
                    securityOrderCost, currency, currencyObj, delivery, address, articles, history,
                    canReturn, requests, nps)
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<OrderUI?> {
            return arrayOfNulls(size)
        }
    }
}
