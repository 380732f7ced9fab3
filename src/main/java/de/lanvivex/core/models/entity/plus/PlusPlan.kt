/*
 * Holds one subscription plan: Gson fills it from the JSON keys named in @SerializedName, and
 * Android passes it between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must always
 * change together. Each list is written as a count followed by its elements. The optional
 * recommendBlock is written as a 0/1 flag followed by its fields. The nested FeaturesPlan,
 * FeePlan, PricesPlan and RecommendBlock objects write and read themselves at their own positions
 * in the stream.
 */
package de.lanvivex.core.models.entity.plus

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.PricesPlan

@Keep
data class PlusPlan(

    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("features")
    val features: List<FeaturesPlan> = arrayListOf(),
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
    val prices: List<PricesPlan> = arrayListOf(),
    @SerializedName("activeTill")
    val activeTill: String = "",
    @SerializedName("trialText")
    val trialText: String? = "",
    @SerializedName("isCanceled")
    val isCanceled: Boolean = false,
    @SerializedName("defaultPlanPriceId")
    val defaultPlanPriceId: Int = 0,
    @SerializedName("idPriceOption")
    val idPriceOption: Int = 0,
    @SerializedName("recommendBlock")
    var recommendBlock: RecommendBlock? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The count comes first so that MutableList(readInt()) knows how many records to read; for
        // example, three features write 3 and then three FeaturesPlan records.
        dest.writeInt(features.size)
        features.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(color)
        dest.writeString(subscriptionType)
        dest.writeInt(subscribers)
        fee.writeToParcel(dest, flags)
        dest.writeString(name)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isTrial) 1 else 0)
        dest.writeInt(if (isFreeCancelable) 1 else 0)
        dest.writeInt(if (defaultSelected) 1 else 0)
        dest.writeInt(prices.size)
        prices.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(activeTill)
        // trialText is the only nullable string, so the reader keeps it nullable, while the other
        // strings are read with !! because their properties are non-null.
        dest.writeString(trialText)
        dest.writeInt(if (isCanceled) 1 else 0)
        dest.writeInt(defaultPlanPriceId)
        dest.writeInt(idPriceOption)
        // A 0 flag means the block is absent, and a 1 means its fields follow; the reader checks
        // this flag before it calls RecommendBlock.CREATOR.
        if (recommendBlock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recommendBlock?.writeToParcel(dest, flags)
        }
    }

    /**
     * Android's Parcelable mechanism finds the creator through this companion object named
     * CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PlusPlan> {
        override fun createFromParcel(parcel: Parcel): PlusPlan = with(parcel) {
            // Kotlin evaluates named arguments in the order they are written, so the reads follow
            // the write order.
            PlusPlan(
                id = readInt(),
                features = MutableList(readInt()) { FeaturesPlan.CREATOR.createFromParcel(this) },
                color = readInt(),
                subscriptionType = readString()!!,
                subscribers = readInt(),
                fee = FeePlan.CREATOR.createFromParcel(this),
                name = readString()!!,
                isTrial = readInt() != 0,
                isFreeCancelable = readInt() != 0,
                defaultSelected = readInt() != 0,
                prices = MutableList(readInt()) { PricesPlan.CREATOR.createFromParcel(this) },
                activeTill = readString()!!,
                trialText = readString(),
                isCanceled = readInt() != 0,
                defaultPlanPriceId = readInt(),
                idPriceOption = readInt(),
                recommendBlock = if (readInt() == 0) null else RecommendBlock.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<PlusPlan?> {
            return arrayOfNulls(size)
        }
    }
}
