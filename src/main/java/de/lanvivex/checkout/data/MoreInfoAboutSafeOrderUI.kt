/*
 * Holds a page id and its text for display as a UIModel, and round-trips both through a Parcel by
 * writing the int and then the string, reading them back in that same order.
 */
package de.lanvivex.checkout.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

data class MoreInfoAboutSafeOrderUI(
    val pageId: Int,
    val text: String
) : UIModel {

    /**
     * Adds nothing to the UIModel default, so the layout is whatever that default returns for the
     * given adapterLayout.
     */
    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pageId)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreInfoAboutSafeOrderUI> = MoreInfoAboutSafeOrderUICreator()
    }

    class MoreInfoAboutSafeOrderUICreator : Parcelable.Creator<MoreInfoAboutSafeOrderUI> {

        /**
         * The !! on text holds for parcels written by writeToParcel, because text is a non-null
         * String.
         */
        override fun createFromParcel(parcel: Parcel): MoreInfoAboutSafeOrderUI =
            MoreInfoAboutSafeOrderUI(
                pageId = parcel.readInt(),
                text = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<MoreInfoAboutSafeOrderUI?> =
            arrayOfNulls(size)
    }
}
