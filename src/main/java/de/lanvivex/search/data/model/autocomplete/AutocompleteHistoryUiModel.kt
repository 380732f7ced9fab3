/*
 * Parcels an autocomplete history entry. It uses the same layout as the category model: title,
 * then type name, then a 0/1 flag followed by the id only when the flag is 1. Readers and writers
 * of this layout must stay in step field by field.
 */
package de.lanvivex.search.data.model.autocomplete

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.search.data.AutocompleteType

data class AutocompleteHistoryUiModel(
    val title: String,
    val type: AutocompleteType,
    val articleId: Long?
) : IAutocompleteUiModel,Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(title)
            writeString(type.name)
            // Copying the property into a local lets the compiler smart-cast it to a non-null Long
            // for writeLong.
            val articleId = articleId
            if (articleId == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(articleId)
            }
        }
    }

    class Creator : Parcelable.Creator<AutocompleteHistoryUiModel> {
        override fun createFromParcel(parcel: Parcel): AutocompleteHistoryUiModel {
            // Fields are read in write order. readString()!! throws if a null string arrives, and
            // valueOf throws IllegalArgumentException for a type name that AutocompleteType does
            // not define.
            return AutocompleteHistoryUiModel(
                parcel.readString()!!,
                AutocompleteType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AutocompleteHistoryUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteHistoryUiModel> = Creator()
    }
}
