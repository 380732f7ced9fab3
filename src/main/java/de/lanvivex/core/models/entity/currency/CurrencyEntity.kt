/*
 * Holds a currency's id, ISO code, sign and whether the sign sits on the left, and lets it travel
 * through Android Parcels. The companion reads the current project's currency through RealmUser on
 * every access, so nothing is cached. writeToParcel and CREATOR must keep the same field order.
 */
package de.lanvivex.core.models.entity.currency

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.RealmUser

data class CurrencyEntity(
    var id: Int = 1,
    var iso: String = "EUR",
    var sign: String = "€",
    @SerializedName("left")
    val leftSide: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Builds a fresh instance on each access, so callers never share or mutate one euro
         * object.
         */
        @JvmStatic
        val euro: CurrencyEntity
            get() = CurrencyEntity(1, "EUR", "€", false)

        @JvmStatic
        val currentIsoSymbol: String
            get() = RealmUser.getUser().getCurrentProject().currency.iso

        @JvmStatic
        val currentSymbol: String
            get() = RealmUser.getUser().getCurrentProject().currency.sign

        @JvmStatic
        val current: CurrencyEntity
            get() = RealmUser.getUser().getCurrentProject().currency

        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyEntity> = object : Parcelable.Creator<CurrencyEntity> {
            // Reads id, iso, sign, flag in the order writeToParcel wrote them; any nonzero int
            // reads back as true.
            override fun createFromParcel(parcel: Parcel): CurrencyEntity = 
                CurrencyEntity(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<CurrencyEntity?> = 
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(iso)
        dest.writeString(sign)
        // The flag is written as 1 or 0 and decoded by the nonzero check in createFromParcel.
        dest.writeInt(if (leftSide) 1 else 0)
    }
}
