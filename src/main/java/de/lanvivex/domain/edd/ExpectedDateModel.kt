/*
 * Bundles an optional delivery info, courier and shipping info, and makes the model both
 * kotlinx-serializable and Parcelable. writeToParcel emits the three parts in a fixed order, each
 * behind a presence flag. CREATOR reads them back in that same order and hands each present part
 * to its own type's parcel code.
 */
package de.lanvivex.domain.edd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ExpectedDateModel(
        val deliveryInfo: ExpectedDeliveryDateInfo?,
        val deliveryCourier: ExpectedDateCourier?,
        val shippingInfo: ExpectedShippingDateInfo?
) : Parcelable {
    // Each nullable part is preceded by a flag: 0 for null, 1 when present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (deliveryInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The part's own bytes follow its flag directly, so the reader must consume the flag
            // before calling that part's CREATOR.
            deliveryInfo.writeToParcel(dest, flags)
        }

        if (deliveryCourier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryCourier.writeToParcel(dest, flags)
        }

        if (shippingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shippingInfo.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpectedDateModel> = object : Parcelable.Creator<ExpectedDateModel> {
            override fun createFromParcel(parcel: Parcel): ExpectedDateModel {
                // Kotlin evaluates these named arguments in written order, which matches the write
                // order; reordering them would read one part's bytes as another's.
                return ExpectedDateModel(
                        deliveryInfo = if (parcel.readInt() == 0) {
                            null
                        } else {
                            ExpectedDeliveryDateInfo.CREATOR.createFromParcel(parcel)
                        },
                        deliveryCourier = if (parcel.readInt() == 0) {
                            null
                        } else {
                            ExpectedDateCourier.CREATOR.createFromParcel(parcel)
                        },
                        shippingInfo = if (parcel.readInt() != 0) {
                            // This inverted test matches the two above: any nonzero flag, not only
                            // 1, counts as present.
                            ExpectedShippingDateInfo.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                )
            }

            override fun newArray(size: Int): Array<ExpectedDateModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
