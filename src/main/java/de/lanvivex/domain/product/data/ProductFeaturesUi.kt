package de.lanvivex.domain.product.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

/**
 * Data contains product features that can be available/unavailable for specific product
 */
data class ProductFeaturesUi(
    val lanlaLor: LanlaLorFeatureUi?
) : UIModel {

    data class LanlaLorFeatureUi(
        val isEnabled: Boolean,
        val isAvailable: Boolean
    ) : UIModel {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LanlaLorFeatureUi> {
                // Reads isEnabled, then isAvailable, matching the write order. Any nonzero int
                // reads as true.
                override fun createFromParcel(parcel: Parcel) = LanlaLorFeatureUi(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<LanlaLorFeatureUi>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isEnabled) 1 else 0)
            dest.writeInt(if (isAvailable) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductFeaturesUi> {
            // A leading int tells whether lanlaLor is present. 0 means null. Any other value
            // means the nested fields follow directly in the same parcel.
            override fun createFromParcel(parcel: Parcel) = ProductFeaturesUi(
                if (parcel.readInt() == 0) null else LanlaLorFeatureUi.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ProductFeaturesUi>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes marker 1 and then the nested fields, or only marker 0 when lanlaLor is null.
        // This must mirror createFromParcel.
        lanlaLor.takeIf { lanlaLor != null }?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
