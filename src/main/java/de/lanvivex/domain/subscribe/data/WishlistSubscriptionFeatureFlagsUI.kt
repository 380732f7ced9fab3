/*
 * Holds two wishlist subscription feature flags, spam and push, as a parcelable UI model. Both
 * flags are enabled by default.
 */
package de.lanvivex.domain.subscribe.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

data class WishlistSubscriptionFeatureFlagsUI(
  val isSpamEnabled: Boolean = true,
  val isPushEnabled: Boolean = true
) : UIModel, Parcelable {

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag is stored as an int, 1 or 0, and createFromParcel reads them back in the same
     * order. Adding or reordering a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSpamEnabled) 1 else 0)
        parcel.writeInt(if (isPushEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WishlistSubscriptionFeatureFlagsUI> {
        override fun createFromParcel(parcel: Parcel): WishlistSubscriptionFeatureFlagsUI {
            return WishlistSubscriptionFeatureFlagsUI(
                isSpamEnabled = parcel.readInt() != 0,
                isPushEnabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WishlistSubscriptionFeatureFlagsUI?> {
            return arrayOfNulls(size)
        }
    }
}
