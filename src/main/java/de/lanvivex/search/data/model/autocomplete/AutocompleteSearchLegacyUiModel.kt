/*
 * Holds one search autocomplete suggestion: a title, an optional article id and a type. It can be
 * carried either by kotlinx serialization or as an Android Parcel. The writing and reading of the
 * Parcel must keep the same field order.
 */
package de.lanvivex.search.data.model.autocomplete

import app.layout.AdapterLayout
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteType
import kotlinx.serialization.Serializable

/**
 * Autocomplete for search
 */
@Serializable
data class AutocompleteSearchLegacyUiModel(
    override val title: String,
    override val articleId: Long?,
    override val autocompleteType: AutocompleteType
) : IAutocompleteUiModel {

    override fun layout(adapterLayout: AdapterLayout) =
        super<IAutocompleteUiModel>.layout(adapterLayout)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A flag int of 0 or 1 comes before the long, so a null article id can be told apart when
        // reading back.
        if (articleId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(articleId)
        }
        // The enum goes in by name, and valueOf throws if the name does not match any constant.
        dest.writeString(autocompleteType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteSearchLegacyUiModel> =
            object : Parcelable.Creator<AutocompleteSearchLegacyUiModel> {
                // Reads the fields in the exact order writeToParcel wrote them: title, then the
                // null flag and optional long, then the type name.
                override fun createFromParcel(parcel: Parcel): AutocompleteSearchLegacyUiModel {
                    return AutocompleteSearchLegacyUiModel(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        AutocompleteType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<AutocompleteSearchLegacyUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
