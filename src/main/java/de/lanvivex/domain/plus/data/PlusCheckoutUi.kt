/*
 * Carries checkout data across a Parcel by hand. writeToParcel writes each field in constructor
 * order, and Creator reads them back in that same order, so both must change together.
 */
package de.lanvivex.domain.plus.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel

data class PlusCheckoutUi(
    val address: AddressUI,
    val plan: PlusPlanUI,
    val description: String,
    val total: PriceUI,
    val period: String,
    val vatAnnotation: AnnotatedStringUI?,
    val isTrialSelected: Boolean
): UIModel, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        address.writeToParcel(dest, flags)
        plan.writeToParcel(dest, flags)
        dest.writeString(description)
        total.writeToParcel(dest, flags)
        dest.writeString(period)

        // Presence flag for the optional VAT annotation
        if (vatAnnotation == null) {
            dest.writeInt(0)
        } else {
            // Flag 1 means the annotation's fields follow. With 0, nothing more is written for it.
            dest.writeInt(1)
            vatAnnotation.writeToParcel(dest, flags)
        }
        // The Boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isTrialSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<PlusCheckoutUi> {
        /**
         * Mirrors the write order exactly. A null string read back makes the !! throw.
         */
        override fun createFromParcel(source: Parcel) = PlusCheckoutUi(
            AddressUI.CREATOR.createFromParcel(source),
            parcelableCreator<PlusPlanUI>().createFromParcel(source),
            source.readString()!!,
            parcelableCreator<PriceUI>().createFromParcel(source),
            source.readString()!!,
            source.readInt().takeIf {it != 0}?.let { AnnotatedStringUI.CREATOR.createFromParcel(source) },
            source.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<PlusCheckoutUi>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlusCheckoutUi> = Creator()
    }
}
