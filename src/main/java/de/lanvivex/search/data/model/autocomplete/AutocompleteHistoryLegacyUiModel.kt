/*
 * Holds one autocomplete history entry (a title, an optional article id and a type) and lets
 * Android pass it through a Parcel with a hand-written writeToParcel and CREATOR. The two must
 * handle the same fields in the same order, or reads shift onto the wrong bytes.
 */
package de.lanvivex.search.data.model.autocomplete

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteType

import kotlinx.serialization.Serializable

@Serializable
data class AutocompleteHistoryLegacyUiModel(
    override val title: String,
    override val articleId: Long?,
    override val autocompleteType: AutocompleteType
) : IAutocompleteUiModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)

        // A null id is written as a single 0 flag with no long after it, and a real id as 1
        // followed by the long, so the reader checks the flag before reading.
        if (articleId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(articleId)
        }

        // The enum is stored by its name, and valueOf on read throws if that name is no longer a
        // constant.
        writeString(autocompleteType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteHistoryLegacyUiModel> =
            object : Parcelable.Creator<AutocompleteHistoryLegacyUiModel> {
                override fun createFromParcel(parcel: Parcel): AutocompleteHistoryLegacyUiModel = with(parcel) {
                    // Reads title, then the id flag and id, then the type name, mirroring
                    // writeToParcel.
                    AutocompleteHistoryLegacyUiModel(
                        title = readString()!!,
                        articleId = if (readInt() == 0) null else readLong(),
                        autocompleteType = AutocompleteType.valueOf(readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<AutocompleteHistoryLegacyUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
