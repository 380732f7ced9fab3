/*
 * Describes a seller by an optional id, a name and an annotated label. It writes these to a Parcel
 * so that the CREATOR companion can rebuild an equal value by reading them back in order.
 */
package de.lanvivex.domain.product.data.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel
import kotlinx.serialization.Serializable

@Serializable
data class SellerUi(
    val id: Int?,
    val name: String,
    val label: AnnotatedStringUI
) : UIModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, followed by the value when present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        // The label appends its own fields inline, so its write here and its read in
        // createFromParcel must stay at the same position.
        label.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<SellerUi> {
        override fun createFromParcel(parcel: Parcel): SellerUi {
            // The first int is the presence flag: 0 gives a null id without reading further, while
            // 1 followed by 42 gives id 42.
            return SellerUi(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString()!!,
                label = AnnotatedStringUI.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SellerUi?> {
            return arrayOfNulls(size)
        }
    }


}
