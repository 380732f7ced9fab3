/*
 * Wraps an optional disclaimer as a list item, giving it list diff identities and writing it to a
 * parcel by hand.
 */
package de.lanvivex.cart.ui.model

import android.os.Parcel
import android.os.Parcelable
import app.list.ListItem
import de.lanvivex.shared.data.ItemAdapter

data class CartDisclaimerUIModel(
    val disclaimer: ClickableAnnotatedStringModel?
) : ListItem, ItemAdapter {

    /**
     * Uses the disclaimer text as the identity. Every item with a null disclaimer gets the same
     * identity, "".
     */
    override fun diffUtilsItemIdentity() =
        disclaimer?.text.orEmpty()

    override fun diffUtilsContentIdentity(): String {
        // Two items count as unchanged only when their text and their links and highlights, as
        // strings, all match. A null disclaimer gives "".
        return if (disclaimer == null) "" else "${disclaimer.text}${disclaimer.links}${disclaimer.highlights}"
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // A 0 or 1 presence flag comes before the payload. DisclaimerCreator reads this flag
        // first, so both sides must keep the same order.
        if (disclaimer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            disclaimer.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    internal class DisclaimerCreator : Parcelable.Creator<CartDisclaimerUIModel> {
        override fun createFromParcel(source: Parcel): CartDisclaimerUIModel {
            val disclaimer = if (source.readInt() == 0) {
                null
            } else {
                ClickableAnnotatedStringModel.CREATOR.createFromParcel(source)
            }

            return CartDisclaimerUIModel(disclaimer)
        }

        override fun newArray(size: Int) = arrayOfNulls<CartDisclaimerUIModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartDisclaimerUIModel> = DisclaimerCreator()
    }
}
