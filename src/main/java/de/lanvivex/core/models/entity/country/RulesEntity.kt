/*
 * Holds per-country rules, made up of a country id and a postal-code entity with a regex, mask and
 * hint, all as Parcelables. RulesEntity writes its countryId and then has PostalCodeEntity write
 * its three strings straight into the same parcel. Its Parcel constructor reads in the same order,
 * calling PostalCodeEntity.CREATOR directly. The nested fields are therefore inlined, with no
 * marker, and each private constructor must mirror its writeToParcel field for field.
 */
package de.lanvivex.core.models.entity.country

import android.os.Parcel
import android.os.Parcelable

data class RulesEntity(
        val countryId: Int = 0,
        val postalCode: PostalCodeEntity = PostalCodeEntity()
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RulesEntity> = Creator()
    }

    class Creator : Parcelable.Creator<RulesEntity> {
        override fun createFromParcel(source: Parcel) = RulesEntity(source)
        override fun newArray(size: Int) = arrayOfNulls<RulesEntity>(size)
    }

    /**
     * Defaults give an empty regex and hint and a mask of "*", which RulesEntity() and
     * CountryEntity's default rules use.
     */
    data class PostalCodeEntity(
            val regex: String = "",
            val mask: String = "*",
            val hint: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(regex)
                writeString(mask)
                writeString(hint)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<PostalCodeEntity> = Creator()
        }

        class Creator : Parcelable.Creator<PostalCodeEntity> {
            override fun createFromParcel(source: Parcel): PostalCodeEntity = PostalCodeEntity(
                    source)

            override fun newArray(size: Int): Array<PostalCodeEntity?> = arrayOfNulls(size)
        }

        /**
         * Reads regex, mask, hint in write order; the !! would throw on a null string, which
         * writeToParcel never writes since all three fields are non-null.
         */
        private constructor(source: Parcel) : this(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )
    }

    /**
     * Creating the nested entity consumes exactly the three strings written by
     * postalCode.writeToParcel, leaving the parcel just past them so an enclosing reader such as
     * CountryEntity can continue with its next field.
     */
    private constructor(source: Parcel) : this(
            source.readInt(),
            PostalCodeEntity.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(countryId)
            postalCode.writeToParcel(this, flags)
        }
    }
}
