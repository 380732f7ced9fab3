/*
 * Holds one postal or company address as a mutable data class that can be passed through Android
 * Parcels. writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel reads
 * them back in that same sequence. The nested CountryEntity is serialized last by delegating to
 * its own parcel methods. getHonorificType maps the honorific text to the numeric codes declared
 * in EntityType.
 */
package de.lanvivex.core.models.entity.address

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.core.models.entity.country.CountryEntity

data class AddressEntity(var id: Long = 0,
                         var countryId: Int = 0,
                         var phone: String = "",
                         var honorific: String = "mr",
                         var street: String = "",
                         var vat: String = "",
                         var lastName: String? = "",
                         var house: String = "",
                         var tin: String = "",
                         var type: String = "",
                         var postcode: String = "",
                         var city: String = "",
                         var main: Boolean = false,
                         var common: Boolean = false,
                         var customerId: String = "",
                         var created: String = "",
                         var company: String = "",
                         var firstName: String? = "",
                         var comment: String = "",
                         var phoneCode: Int = 0,
                         var country: String = "",
                         var countryEntity: CountryEntity = CountryEntity.empty()) : Parcelable {
    /**
     * Declares the numeric honorific codes MR = 0 and COMPANY = 2. With SOURCE retention the
     * annotation itself is dropped at compile time, but the constants stay usable.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class EntityType {
        companion object {
            const val MR = 0
            const val COMPANY = 2
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel field for field, because a parcel has no field
     * names. Inserting or moving one write shifts every later read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeInt(this.countryId)
        dest.writeString(this.phone)
        dest.writeString(this.honorific)
        dest.writeString(this.street)
        dest.writeString(this.vat)
        dest.writeString(this.lastName)
        dest.writeString(this.house)
        dest.writeString(this.tin)
        dest.writeString(this.type)
        dest.writeString(this.postcode)
        dest.writeString(this.city)
        // Booleans are stored as ints, 1 or 0, and read back as true for any nonzero value.
        dest.writeInt(if (this.main) 1 else 0)
        dest.writeInt(if (this.common) 1 else 0)
        dest.writeString(this.customerId)
        dest.writeString(this.created)
        dest.writeString(this.company)
        dest.writeString(this.firstName)
        dest.writeString(this.comment)
        dest.writeInt(this.phoneCode)
        dest.writeString(this.country)
        // The country is written after all address fields, so its data sits at the end of this
        // record in the parcel.
        this.countryEntity.writeToParcel(dest, flags)
    }

    /**
     * Returns 2 only when honorific is exactly "company"; any other text, including the default
     * "mr", gives 0.
     */
    fun getHonorificType(): Int {
        if ("company" == this.honorific) {
            return 2
        }
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressEntity> {
        override fun createFromParcel(source: Parcel): AddressEntity {
            // Starts from the default instance and overwrites each field in the order
            // writeToParcel wrote them.
            AddressEntity().let { item ->
                item.id = source.readLong()
                item.countryId = source.readInt()
                // `!!` throws if a null string was read; only lastName and firstName accept null.
                item.phone = source.readString()!!
                item.honorific = source.readString()!!
                item.street = source.readString()!!
                item.vat = source.readString()!!
                item.lastName = source.readString()
                item.house = source.readString()!!
                item.tin = source.readString()!!
                item.type = source.readString()!!
                item.postcode = source.readString()!!
                item.city = source.readString()!!
                item.main = source.readInt() != 0
                item.common = source.readInt() != 0
                item.customerId = source.readString()!!
                item.created = source.readString()!!
                item.company = source.readString()!!
                item.firstName = source.readString()
                item.comment = source.readString()!!
                item.phoneCode = source.readInt()
                item.country = source.readString()!!
                item.countryEntity = CountryEntity.CREATOR.createFromParcel(source)
                return item
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<AddressEntity?> {
            return arrayOfNulls(size)
        }
    }
}
