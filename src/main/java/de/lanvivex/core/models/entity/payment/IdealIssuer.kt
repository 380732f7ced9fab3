/*
 * IdealIssuer holds an issuer's id, name and logo URL, with Gson field names, and can be passed in
 * a Parcel. writeToParcel writes the three strings in a fixed order, and Creator reads them back
 * in that same order to rebuild the object.
 */
package de.lanvivex.core.models.entity.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IdealIssuer(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("logoUrl") val logoUrl: String
) : Parcelable {

    /**
     * The write order id, name, logoUrl must match the read order in createFromParcel, because a
     * Parcel is read back in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IdealIssuer> {
        override fun createFromParcel(parcel: Parcel): IdealIssuer {
            // The arguments are read as id, name, then logoUrl. The non-null assertions rely on
            // writeToParcel having written three non-null strings.
            return IdealIssuer(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IdealIssuer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdealIssuer> = Creator()
    }
}
