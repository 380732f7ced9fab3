/*
 * Describes one child row of a plan-features list, optionally with a price block, and supports
 * both cloning and parcelling. The id defaults to the description's hash, while the Parcel path
 * restores the stored id instead of recomputing it.
 */
package de.lanvivex.domain.plus.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import app.layout.CloneableModel
import de.lanvivex.shared.data.Child
import de.lanvivex.shared.data.UIModel

@Keep
data class FeaturesPlanChildUI(
    val description: String,
    val priceBlock: PriceBlockUi?,
    override var id: Int = description.hashCode()
) : Child, UIModel, Parcelable, Cloneable {
    /**
     * pulic нужен для того, чтобы clone был доступен из других пакетов
     * */
    public override fun clone(): Any {
        return super.clone()
    }


    /**
     * clone makes a shallow field copy, so the clone shares the same priceBlock instance.
     */
    override fun cloneObject(): CloneableModel = clone() as FeaturesPlanChildUI

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    /**
     * A leading int of 0 means there is no price block. A 1 means PriceBlockUi fields follow, and
     * its parcelize creator reads them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<PriceBlockUi>().createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // Writes the null marker that the Parcel constructor checks before reading a price block.
        if (priceBlock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceBlock.writeToParcel(parcel, flags)
        }
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<FeaturesPlanChildUI> {
        override fun createFromParcel(parcel: Parcel): FeaturesPlanChildUI {
            return FeaturesPlanChildUI(parcel)
        }

        override fun newArray(size: Int): Array<FeaturesPlanChildUI?> {
            return arrayOfNulls(size)
        }
    }

}
