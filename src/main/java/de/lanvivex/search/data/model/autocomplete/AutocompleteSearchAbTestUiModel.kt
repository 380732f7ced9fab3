/*
 * Carries one autocomplete search suggestion, adding an optional subcategory, an image URL and an
 * optional count to the history entry's fields. It is also exposed as a listing autocomplete
 * model. Parcel support is hand-written: writeToParcel and CREATOR must read and write fields in
 * identical order, and nullable numbers use a 0/1 presence flag.
 */
package de.lanvivex.search.data.model.autocomplete

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteType
import de.lanvivex.domain.category.data.SubcategoryUI

import kotlinx.serialization.Serializable

import listing.ListingAutocompleteModel

@Serializable
data class AutocompleteSearchAbTestUiModel(
    override val title: String,
    override val articleId: Long?,
    override val autocompleteType: AutocompleteType,
    override val subcategory: SubcategoryUI?,

    val imgUrl: String,
    val count: Int?

) : IAutocompleteUiModel, ListingAutocompleteModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)

        if (articleId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(articleId)
        }

        writeString(autocompleteType.name)
        // writeParcelable accepts null, and the matching read uses this class's class loader to
        // rebuild the subcategory.
        writeParcelable(subcategory, flags)

        writeString(imgUrl)

        // Same flag scheme as articleId: a count of 5 writes 1 then 5, while null writes only 0.
        if (count == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(count)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteSearchAbTestUiModel> =
            object : Parcelable.Creator<AutocompleteSearchAbTestUiModel> {
                override fun createFromParcel(parcel: Parcel): AutocompleteSearchAbTestUiModel = with(parcel) {
                    // Order mirrors writeToParcel. The !! on title and imgUrl makes a parcel
                    // holding null strings there throw instead of building a model.
                    AutocompleteSearchAbTestUiModel(
                        title = readString()!!,
                        articleId = if (readInt() == 0) null else readLong(),
                        autocompleteType = AutocompleteType.valueOf(readString()!!),
                        subcategory = readParcelable(AutocompleteSearchAbTestUiModel::class.java.classLoader),
                        imgUrl = readString()!!,
                        count = if (readInt() == 0) null else readInt()
                    )
                }

                override fun newArray(size: Int): Array<AutocompleteSearchAbTestUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
