/*
 * Holds one editable address, with its country details, for display and for passing between
 * Android components as a Parcel. writeToParcel writes every field in constructor order, and
 * CREATOR reads them back in exactly that order, so any added, removed or reordered field must
 * change in both places together. Booleans travel as 1 or 0 ints, the honorific travels as its
 * enum constant name, and the country travels as a nested parcel at the end. createEmpty builds a
 * blank instance by mapping a default AddressEntity.
 */
package de.lanvivex.domain.address.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.domain.address.mapper.AddressEntityMapperImpl
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.shared.data.UIModel

@Keep
data class AddressUI(val id: Long,
                     var countryId: Int,
                     var phone: String,
                     var honorific: AddressEntityType,
                     var street: String,
                     var vat: String,
                     var lastName: String?,
                     var house: String,
                     var tin: String,
                     var type: String,
                     var postcode: String,
                     var city: String,
                     var main: Boolean,
                     var common: Boolean,
                     var customerId: String,
                     var created: String,
                     var company: String,
                     var firstName: String?,
                     var comment: String,
                     var phoneCode: Int,
                     var country: String,
                     var countryEntity: CountryUI) : UIModel {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AddressUI> = object : Parcelable.Creator<AddressUI> {
      // Each readString()!! throws a NullPointerException if that slot was written as null, so
      // only lastName and firstName may come back null. valueOf throws if the stored honorific
      // name matches no AddressEntityType constant.
      override fun createFromParcel(parcel: Parcel) = AddressUI(
          parcel.readLong(),
          parcel.readInt(),
          parcel.readString()!!,
          AddressEntityType.valueOf(parcel.readString()!!),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString()!!,
          CountryUI.CREATOR.createFromParcel(parcel))
      override fun newArray(size: Int): Array<AddressUI?> = arrayOfNulls(size)

    }

    /**
     * The field values of the blank address come from the default AddressEntity and from how the
     * mapper converts it.
     */
    fun createEmpty(): AddressUI = AddressEntityMapperImpl()
        .toAddressUI(AddressEntity())
  }

  /**
   * Builds four lines and returns the StringBuilder itself. Null names print literally: firstName
   * "Ana" with a null lastName gives the first line "Ana null".
   */
  fun asDisplayedString() = StringBuilder()
      .append("$firstName $lastName\n")
      .append("$street $house\n")
      .append("$postcode $city\n")
      .append(country)

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(id)
    dest.writeInt(countryId)
    dest.writeString(phone)
    // The honorific is stored by name, so renaming an enum constant breaks reading parcels that
    // were written before the rename.
    dest.writeString(honorific.name)
    dest.writeString(street)
    dest.writeString(vat)
    dest.writeString(lastName)
    dest.writeString(house)
    dest.writeString(tin)
    dest.writeString(type)
    dest.writeString(postcode)
    dest.writeString(city)
    dest.writeInt(if (main) 1 else 0)
    dest.writeInt(if (common) 1 else 0)
    dest.writeString(customerId)
    dest.writeString(created)
    dest.writeString(company)
    dest.writeString(firstName)
    dest.writeString(comment)
    dest.writeInt(phoneCode)
    dest.writeString(country)
    // The country is written last, so the last read in CREATOR finds it at the same position.
    countryEntity.writeToParcel(dest, flags)
  }
}
