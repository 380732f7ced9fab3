/*
 * Carries a single image URI string across a Parcel, writing and reading just that one value.
 */
package de.lanvivex.domain.imageviewer.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class ImageUI(
    val uri: String
) : UIModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
    }

    companion object CREATOR : Parcelable.Creator<ImageUI> {
        /**
         * The non-null assertion holds because writeToParcel only ever writes the non-null uri.
         */
        override fun createFromParcel(parcel: Parcel) = ImageUI(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ImageUI>(size)
    }

}
