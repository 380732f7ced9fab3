/*
 * Carries the type and order id shown after a successful operation. It is parcelled as two
 * strings: the enum constant's name first, then the order id.
 */
package de.lanvivex.domain.beldelix.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.summary.data.BeldeLixType
import de.lanvivex.shared.data.UIModel

data class SuccessBeldeLixUI(val beldeLixType: BeldeLixType, val orderId: String) :
    UIModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(beldeLixType.name)
        dest.writeString(orderId)
    }

    companion object CREATOR : Parcelable.Creator<SuccessBeldeLixUI> {
        override fun createFromParcel(parcel: Parcel): SuccessBeldeLixUI {
            return parcel.run {
                SuccessBeldeLixUI(
                    beldeLixType = BeldeLixType.valueOf(readString()!!),
                    orderId = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<SuccessBeldeLixUI?> {
            return arrayOfNulls(size)
        }
    }
}
