/*
 * Holds one autocomplete suggestion: a title, an image URL and an optional article id. It supports
 * kotlinx.serialization and is written to an Android Parcel by hand.
 */
package de.lanvivex.domain.search.data.abtest

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.shared.data.UIModel

import kotlinx.serialization.Serializable

@Serializable
data class AutocompleteItemUi(
    val title: String,
    val imgUrl: String,
    val articleId: Long?,
) : UIModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(imgUrl)
        // A marker int comes before the id. The marker 0 means null and 1 means a long follows, so
        // a nullable id can be stored with the Parcel's int and long calls.
        if (articleId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(articleId)
        }
    }

    class Creator : Parcelable.Creator<AutocompleteItemUi> {

        /**
         * Reads back in write order. A null title or image URL throws.
         */
        override fun createFromParcel(parcel: Parcel): AutocompleteItemUi = with(parcel) {
            AutocompleteItemUi(
                title = readString()!!,
                imgUrl = readString()!!,
                articleId = if (readInt() != 0) readLong() else null,
            )
        }

        override fun newArray(size: Int): Array<AutocompleteItemUi?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteItemUi> = Creator()
    }
}
