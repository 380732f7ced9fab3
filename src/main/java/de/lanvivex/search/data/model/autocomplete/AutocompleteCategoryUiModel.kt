/*
 * Holds one autocomplete category entry (title, type and an optional article id) and flattens it
 * into an Android Parcel. writeToParcel writes title, the enum name, then an id flag, and
 * Creator.createFromParcel reads them back in exactly that order, so both sides must be changed
 * together.
 */
package de.lanvivex.search.data.model.autocomplete

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.search.data.AutocompleteType

data class AutocompleteCategoryUiModel(
    val title: String,
    val type: AutocompleteType,
    val articleId: Long?
) : IAutocompleteUiModel, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(title)
            writeString(type.name)
            val articleId = articleId
            // A 0/1 int flag goes before the id so that null survives the round trip: null writes
            // only 0, while 42 writes 1 and then 42.
            if (articleId == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(articleId)
            }
        }
    }

    class Creator : Parcelable.Creator<AutocompleteCategoryUiModel> {
        override fun createFromParcel(parcel: Parcel): AutocompleteCategoryUiModel {
            return AutocompleteCategoryUiModel(
                parcel.readString()!!,
                AutocompleteType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AutocompleteCategoryUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteCategoryUiModel> = Creator()
    }
}
