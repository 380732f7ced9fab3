/*
 * Parcelable UI model for an alternative product offer. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order: product, title, a flag for profit with profit after it
 * when present, and the type name.
 */
package de.lanvivex.domain.alternative.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.base.data.UIModel
import de.lanvivex.core.models.api.response.gartenia.ProposalTypes
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.system.data.AnnotatedStringUI

data class AlternativeProductUI(
    val product: ProductUI,
    val title: String,
    val profit: AnnotatedStringUI?,
    val type: Type
) : UIModel {

    /**
     * Each constant holds the matching ProposalTypes string, and NONE holds an empty value.
     */
    enum class Type(val value: String) {
        NONE(""),
        TYRE(ProposalTypes.TYRE.type),
        PART(ProposalTypes.PART.type),
        ADDITIONAL(ProposalTypes.ADDITIONAL.type)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            product.writeToParcel(this, flags)
            writeString(title)
            // The 0 or 1 flag tells the reader whether a profit object follows, so a null profit
            // takes up only one int.
            if (profit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                profit.writeToParcel(this, flags)
            }
            // The enum name is stored, not its value, because createFromParcel rebuilds the type
            // with Type.valueOf.
            writeString(type.name)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AlternativeProductUI> {
        override fun createFromParcel(parcel: Parcel) = AlternativeProductUI(
                product = ProductUI.CREATOR.createFromParcel(parcel),
                title = parcel.readString()!!,
                profit = if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(parcel),
                type = Type.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<AlternativeProductUI?> = arrayOfNulls(size)
    }

    @Suppress("unused")
    companion object {
        /**
         * JvmField makes CREATOR a static field, which the Android Parcelable mechanism looks up
         * by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AlternativeProductUI> = Creator()
    }
}
