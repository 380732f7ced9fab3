/*
 * Pairs a paylink id with its price and writes it into an Android Parcel by hand. The write and
 * read steps must use the same field order.
 */
package de.lanvivex.domain.paylink.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.product.data.model.PriceUI

data class PaylinkUi(
    val id: Long,
    val amount: PriceUI
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id comes first and the price follows, matching the order in which createFromParcel reads
     * them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        amount.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild the
         * object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaylinkUi> {
            override fun createFromParcel(parcel: Parcel): PaylinkUi {
                // The long is read before the price, so swapping these reads would misread the
                // parcel.
                return PaylinkUi(parcel.readLong(), parcelableCreator<PriceUI>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<PaylinkUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
