/*
 * Models a subscription plan with its features, fee, prices, trial and cancellation flags. Gson
 * maps it from JSON, and it is parcelled by hand. writeToParcel writes fields in constructor
 * order: each list as a count followed by its items, and each boolean as 1 or 0. Creator reads
 * them back in the same order. FeePlan, FeaturesPlan and PricesPlan records are written inline
 * through their own writeToParcel and restored through their CREATORs. Adding or reordering a
 * field means changing both methods in step, or every later read shifts.
 */
package de.lanvivex.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key haveFreeCancel fills isFreeCancelable. trialText is the only nullable property.
 */
data class PlusPlan(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("features")
    val features: List<FeaturesPlan> = ArrayList(),
    @SerializedName("color")
    val color: Int = 0,
    @SerializedName("subscriptionType")
    val subscriptionType: String = "",
    @SerializedName("subscribers")
    val subscribers: Int = 0,
    @SerializedName("fee")
    val fee: FeePlan = FeePlan(),
    @SerializedName("name")
    val name: String = "",
    @SerializedName("isTrial")
    val isTrial: Boolean = false,
    @SerializedName("haveFreeCancel")
    val isFreeCancelable: Boolean = false,
    @SerializedName("defaultSelected")
    val defaultSelected: Boolean = false,
    @SerializedName("prices")
    val prices: List<PricesPlan> = ArrayList(),
    @SerializedName("activeTill")
    val activeTill: String = "",
    @SerializedName("trialText")
    val trialText: String? = "",
    @SerializedName("isCanceled")
    val isCanceled: Boolean = false,
    @SerializedName("defaultPlanPriceId")
    val defaultPlanPriceId: Int = 0,
    @SerializedName("idPriceOption")
    val idPriceOption: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // features is never null here, so unlike PlusAbout no presence flag is written, only the
        // count and then the items.
        parcel.writeInt(features.size)
        for (plan in features) {
            plan.writeToParcel(parcel, 0)
        }
        parcel.writeInt(color)
        parcel.writeString(subscriptionType)
        parcel.writeInt(subscribers)
        // The fee gets no length prefix. The reader relies on FeePlan consuming exactly what it
        // wrote.
        fee.writeToParcel(parcel, 0)
        parcel.writeString(name)
        // Each boolean becomes an int and is read back with != 0, so true is written as 1 and read
        // back as true.
        parcel.writeInt(if (isTrial) 1 else 0)
        parcel.writeInt(if (isFreeCancelable) 1 else 0)
        parcel.writeInt(if (defaultSelected) 1 else 0)
        parcel.writeInt(prices.size)
        for (plan in prices) {
            plan.writeToParcel(parcel, 0)
        }
        parcel.writeString(activeTill)
        // trialText may be null. writeString accepts null, and the reader keeps the value
        // nullable.
        parcel.writeString(trialText)
        parcel.writeInt(if (isCanceled) 1 else 0)
        parcel.writeInt(defaultPlanPriceId)
        parcel.writeInt(idPriceOption)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlusPlan> {
        override fun createFromParcel(parcel: Parcel): PlusPlan {
            val id = parcel.readInt()
            val featuresSize = parcel.readInt()
            // The list is sized up front from the count, so a count of 3 reads three consecutive
            // FeaturesPlan records.
            val features = ArrayList<FeaturesPlan>(featuresSize)
            repeat(featuresSize) {
                features.add(FeaturesPlan.CREATOR.createFromParcel(parcel))
            }
            val color = parcel.readInt()
            // The writer never stores null here, so the !! fails only on a mismatched parcel
            // layout.
            val subscriptionType = parcel.readString()!!
            val subscribers = parcel.readInt()
            val fee = FeePlan.CREATOR.createFromParcel(parcel)
            val name = parcel.readString()!!
            val isTrial = parcel.readInt() != 0
            val isFreeCancelable = parcel.readInt() != 0
            val defaultSelected = parcel.readInt() != 0
            val pricesSize = parcel.readInt()
            val prices = ArrayList<PricesPlan>(pricesSize)
            repeat(pricesSize) {
                prices.add(PricesPlan.CREATOR.createFromParcel(parcel))
            }
            val activeTill = parcel.readString()!!
            // This read has no !!, because trialText is the one string that may be null.
            val trialText = parcel.readString()
            val isCanceled = parcel.readInt() != 0
            val defaultPlanPriceId = parcel.readInt()
            val idPriceOption = parcel.readInt()
            // Arguments are positional. Swapping same-typed values such as defaultPlanPriceId and
            // idPriceOption would still compile but would mix up the data.
            return PlusPlan(
                id, features, color, subscriptionType, subscribers, fee, name, isTrial, isFreeCancelable,
                defaultSelected, prices, activeTill, trialText, isCanceled, defaultPlanPriceId, idPriceOption
            )
        }

        override fun newArray(size: Int): Array<PlusPlan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlusPlan> = Creator()
    }
}
