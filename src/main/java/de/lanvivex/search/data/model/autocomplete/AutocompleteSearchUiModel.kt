/*
 * Parcels an autocomplete search-suggestion entry. writeToParcel emits title, type name and a
 * flagged optional id, and the nested Creator rebuilds the object from those values in the same
 * sequence, exposed to Android through the static CREATOR field.
 */
package de.lanvivex.search.data.model.autocomplete

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.search.data.AutocompleteType

data class AutocompleteSearchUiModel(
    val title: String,
    val type: AutocompleteType,
    val articleId: Long?
) : IAutocompleteUiModel , Parcelable {
    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(title)
            writeString(type.name)
            val articleId = articleId
            // When the flag int is 0, no long follows it, so the reader must check the flag before
            // calling readLong.
            if (articleId == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(articleId)
            }
        }
    }

    class Creator : Parcelable.Creator<AutocompleteSearchUiModel> {
        override fun createFromParcel(parcel: Parcel): AutocompleteSearchUiModel {
            return AutocompleteSearchUiModel(
                parcel.readString()!!,
                AutocompleteType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AutocompleteSearchUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteSearchUiModel> = Creator()
    }
}
