/*
 * Holds a customer's account and personal data as an immutable value that can pass through Android
 * Parcels and be shown as a UI model. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order, so both must change together
 * when a field is added or moved. Booleans travel as 1/0 ints, and the optional country is
 * preceded by a presence marker.
 */
package de.lanvivex.domain.user.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import annotations.ApiResponse2
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.shared.data.UIModel
import app.layout.AdapterLayout

/**
 * Customer with personal and other account data.
 */
@Keep
data class Customer(
    val id: Long,
    val projectId: Int,
    val projectAlias: String,
    val firstName: String,
    val lastName: String,
    val fulName: String,
    val clientCode: String,
    val email: String,
    val anonymous: Boolean = false,
    val avatar: String? = null,
    val hasCountry: Boolean,
    val customerId: Long,
    val countryCode: String,
    val currency: String,
    val plusPlan: String,
    @ApiResponse2 val currentCountry: CountryUI? = null
) : UIModel {

    override fun layout(adapterLayout: AdapterLayout) = super<UIModel>.layout(adapterLayout)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format; reading feeds a positional constructor, so swapping two
     * String writes would silently exchange their values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(projectId)
        dest.writeString(projectAlias)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(fulName)
        dest.writeString(clientCode)
        dest.writeString(email)
        dest.writeInt(if (anonymous) 1 else 0)
        dest.writeString(avatar)
        dest.writeInt(if (hasCountry) 1 else 0)
        dest.writeLong(customerId)
        dest.writeString(countryCode)
        dest.writeString(currency)
        dest.writeString(plusPlan)
        // Writes 1 then the country's own fields, or a single 0 when absent; the reader checks
        // this marker before delegating to CountryUI.
        currentCountry?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {

        private val guest = Customer(0L, 0, "", "Guest", "mode",
            "", "", "",
            true, null, false, 0L,
            "", "","NO_PLUS_PLAN", null)

        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = Creator()
    }

    class Creator : Parcelable.Creator<Customer> {

        override fun createFromParcel(parcel: Parcel): Customer {
            // Non-null assertions throw if a required string was written as null; only avatar is
            // read as nullable.
            return Customer(parcel.readLong(), parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!,  0  != parcel.readInt(),
                parcel.readString(), 0 != parcel.readInt(),
                parcel.readLong(), parcel.readString()!!,
                parcel.readString()!!,parcel.readString()!!,
                if (parcel.readInt() == 0) null else CountryUI.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }

}
