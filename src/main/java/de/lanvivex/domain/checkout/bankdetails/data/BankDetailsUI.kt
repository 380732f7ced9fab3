/*
 * Describes one bank-detail row: its type, the displayed text, the same text without spaces, a
 * copy flag and an alias kind. All five are written to and read from a Parcel in that field order.
 */
package de.lanvivex.domain.checkout.bankdetails.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.ItemAdapter

data class BankDetailsUI(
    val type: String,
    val data: String,
    val dataWithoutSpaces: String,
    val isCopyable: Boolean,
    val alias: AliasType
) : ItemAdapter {

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(data)
        dest.writeString(dataWithoutSpaces)
        dest.writeInt(if (isCopyable) 1 else 0)
        // Stores the enum constant name, for example "ENTITY", not its lowercase value, because
        // valueOf expects the name when reading.
        dest.writeString(alias.name)
    }

    enum class AliasType(val value: String) {
        ENTITY("entity"), REFERENCE("reference"), NONE("none")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankDetailsUI> = Creator()
    }

    class Creator : Parcelable.Creator<BankDetailsUI> {
        override fun createFromParcel(parcel: Parcel): BankDetailsUI {
            // Arguments are read in the write order. valueOf throws IllegalArgumentException when
            // the stored name matches no constant, and each !! throws on a null string.
            return BankDetailsUI(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                AliasType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<BankDetailsUI?> {
            return arrayOfNulls(size)
        }
    }

}
