/*
 * A UI model that holds no state but still follows the Parcelable contract: writing stores a
 * single marker int, and reading creates a new instance and consumes that int.
 */
package de.lanvivex.domain.related.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

class EmptyCartModel : UIModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The model has no state; only a marker value is written
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EmptyCartModel> {
        /**
         * Reading the marker keeps the parcel position aligned with what writeToParcel wrote, even
         * though its value is ignored.
         */
        override fun createFromParcel(parcel: Parcel) = EmptyCartModel().also { parcel.readInt() }

        override fun newArray(size: Int): Array<EmptyCartModel?> = arrayOfNulls(size)
    }
}
