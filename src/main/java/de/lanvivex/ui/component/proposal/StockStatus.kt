/*
 * Describes how a product's stock state is shown: each state fixes a text colour, an icon and a
 * padding for that icon, and getText supplies the label. InStock and OutOfStock are singletons
 * whose label comes from a string resource. Premium carries its own label text and can be passed
 * through a Parcel.
 */
package de.lanvivex.ui.component.proposal

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources8.DrawableResIds
import app.resources8.ViewAndStringIds

sealed class StockStatus(
    val compoundDrawablePadding: Int = DimenResources.size_8,
    val drawable: Int = -1,
    val textColor: Int,
    @StringRes private val text: Int,
) {

    /**
     * Looks up the label from the string resource id held by the state; Premium overrides this to
     * return its own text.
     */
    open fun getText(context: Context): String = context.getString(text)

    object InStock : StockStatus(
        textColor = ColorResources.green,
        drawable = DrawableResIds.ic_in_stock,
        text = ViewAndStringIds.product_in_stock,
    )

    object OutOfStock : StockStatus(
        textColor = ColorResources.chili_red,
        drawable = DrawableResIds.ic_out_of_stock,
        text = ViewAndStringIds.product_out_stock,
    )

    /**
     * Passes 0 as the resource id, which is never read because getText is overridden to return the
     * text given here.
     */
    data class Premium(
        private val text: String,
    ) : StockStatus(
        textColor = ColorResources.greyish_brown,
        drawable = DrawableResIds.ic_dispatch_delivery,
        text = 0,
    ), Parcelable {

        override fun getText(context: Context): String = text

        // Only the text is written, since colour, icon and padding are the same for every Premium.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Premium> {

            override fun newArray(size: Int): Array<Premium?> = arrayOfNulls(size)

            /**
             * Throws if the Parcel holds a null string where the text should be.
             */
            override fun createFromParcel(parcel: Parcel): Premium = Premium(parcel.readString()!!)
        }
    }
}
