/*
 * Parcelable UI model holding a list of strings and a nested more-info model. The nested model is
 * written inline right after the strings, and the creator reads them back in that same order.
 */
package de.lanvivex.checkout.data

import app.layout.AdapterLayout

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.shared.data.UIModel

data class SafeOrderInfoUI(val items: List<String>,
                           val moreInfoAboutSafeOrder: MoreInfoAboutSafeOrderUI) : UIModel {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(items)
        // Written without a class-name header, so the creator must read it with
        // MoreInfoAboutSafeOrderUI.CREATOR directly after the string list.
        moreInfoAboutSafeOrder.writeToParcel(dest, flags)
    }

    /**
     * Uses the UIModel default layout unchanged.
     */
    override fun layout(adapterLayout: AdapterLayout): Int = super.layout(adapterLayout)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafeOrderInfoUI> = SafeOrderInfoParcelCreator()
    }

    class SafeOrderInfoParcelCreator : Parcelable.Creator<SafeOrderInfoUI> {
        /**
         * items is non-null, so a list is always written here, and the not-null assertion holds
         * for parcels written by this class.
         */
        override fun createFromParcel(parcel: Parcel): SafeOrderInfoUI =
                SafeOrderInfoUI(
                        parcel.createStringArrayList()!!,
                        MoreInfoAboutSafeOrderUI.CREATOR.createFromParcel(parcel)
                )

        override fun newArray(size: Int): Array<SafeOrderInfoUI?> {
            return arrayOfNulls(size)
        }
    }
}
