/*
 * Carries a list of strings and a nested MoreInfoAboutSafeOrderUIModel through one Android Parcel.
 * The nested model is not written as a separate Parcelable: its fields are written straight after
 * the list, and its CREATOR reads them back from the same position.
 */
package de.lanvivex.cart.ui.model.safeorder

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class SafeOrderInfoUIModel(
    val items: List<String>,
    val moreInfoAboutSafeOrder: MoreInfoAboutSafeOrderUIModel
) : UIModel {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SafeOrderInfoUIModel> {
            override fun createFromParcel(parcel: Parcel): SafeOrderInfoUIModel {
                return SafeOrderInfoUIModel(
                    items = parcel.createStringArrayList()!!,
                    moreInfoAboutSafeOrder = MoreInfoAboutSafeOrderUIModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SafeOrderInfoUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(items)
        moreInfoAboutSafeOrder.writeToParcel(dest, flags)
    }
}
