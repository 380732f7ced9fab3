/*
 * Holds a promotion's timer type, optional end value, percent and close-button flag as a
 * parcelable UI model. writeToParcel and createFromParcel must keep the same field order: type
 * name, end, percent, then the flag as an int.
 */
package de.lanvivex.domain.banners.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import de.lanvivex.core.models.entity.promotion.PromotionEntity
import de.lanvivex.shared.data.UIModel

@Keep
data class PromotionUI(val timerType: Type,
                       val end: String?,
                       val percent: Double,
                       val isCloseButtonVisible: Boolean) : UIModel {

    /**
     * Each constant mirrors a PromotionEntity timer value, and NONE uses an empty string;
     * parceling uses the constant name, not this value.
     */
    enum class Type(private val value: String) {
        HOURLY(PromotionEntity.TypeTimer.HOURLY.value),
        DAILY(PromotionEntity.TypeTimer.DAILY.value),
        HIDDEN(PromotionEntity.TypeTimer.HIDDEN.value),
        NONE("")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timerType.name)
        dest.writeString(end)
        dest.writeDouble(percent)
        dest.writeInt(if (isCloseButtonVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PromotionUI> {
        override fun createFromParcel(parcel: Parcel): PromotionUI {
            // valueOf throws if the stored name does not match a Type constant.
            return PromotionUI(
                    Type.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PromotionUI?> {
            return arrayOfNulls(size)
        }
    }
}
