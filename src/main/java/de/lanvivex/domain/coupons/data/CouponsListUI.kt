/*
 * Carries a coupon list and optional additional info as a parcelable UI model. writeToParcel and
 * Creator.createFromParcel must use the same order: the coupon count, each coupon, then a 0/1
 * presence flag and the info if it is present. CREATOR is the field Android reads to rebuild the
 * model.
 */
package de.lanvivex.domain.coupons.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

@Keep
data class CouponsListUI(
    val coupons: ArrayList<CouponUI>,
    val additionalInfo: AdditionalInfoUI?,
) : UIModel {

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, two coupons and no info write 2, then two coupon records, then 0; the
        // reader repeats the coupon read exactly that many times.
        dest.writeInt(coupons.size)
        coupons.forEach { coupon -> coupon.writeToParcel(dest, flags) }
        if (additionalInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalInfo.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CouponsListUI> {
        override fun createFromParcel(parcel: Parcel): CouponsListUI {
            val size = parcel.readInt()
            val coupons = ArrayList<CouponUI>(size).also { list ->
                repeat(size) {
                    list.add(CouponUI.CREATOR.createFromParcel(parcel))
                }
            }
            // Zero means the writer stored no info, so nothing more is read for it and the field
            // stays null.
            val additionalInfo = if (parcel.readInt() == 0) {
                null
            } else {
                AdditionalInfoUI.CREATOR.createFromParcel(parcel)
            }

            return CouponsListUI(coupons, additionalInfo)
        }

        override fun newArray(size: Int): Array<CouponsListUI?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponsListUI> = Creator()
    }
}
