/*
 * Bundles a disclaimer's actionable link and title into a UI model that can be written to and read
 * from an Android Parcel. writeToParcel writes the link in its own format and then the title, and
 * createFromParcel reads them back in that same order.
 */
package de.lanvivex.domain.product.data.model

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.domain.product.seller.data.model.link.ActionableLink
import de.lanvivex.shared.data.UIModel

data class OemDisclaimerUi(
    val link: ActionableLink,
    val title: String
) : UIModel {

    companion object CREATOR : Parcelable.Creator<OemDisclaimerUi> {
        /**
         * The link must be read before the title because ActionableLink's fields come first in the
         * parcel; reading the title via !! throws if a null string sits at that position.
         */
        override fun createFromParcel(parcel: Parcel): OemDisclaimerUi {
            return OemDisclaimerUi(
                ActionableLink.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OemDisclaimerUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        link.writeToParcel(dest, flags)
        dest.writeString(title)
    }

    /**
     * Keeps the UIModel default layout unchanged.
     */
    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)
}
