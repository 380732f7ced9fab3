/*
 * Couples an optional LinkInfo with a TypeLink and stores them in a Parcel as a 0/1 presence flag,
 * then the info when present, then the type's enum name.
 */
package de.lanvivex.domain.product.seller.data.model.link

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.TypeLink

data class ActionableLink(
    val info: LinkInfo?,
    val type: TypeLink
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            info.writeToParcel(dest, flags)
        }
        // Stored by name, so valueOf in createFromParcel throws IllegalArgumentException if the
        // name matches no TypeLink constant.
        dest.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActionableLink> {
        override fun createFromParcel(parcel: Parcel): ActionableLink {
            // Any non-zero flag means a LinkInfo follows, and it must be read before the type
            // string to keep the parcel position aligned.
            val hasInfo = parcel.readInt() != 0
            return ActionableLink(
                info = if (hasInfo) LinkInfo.createFromParcel(parcel) else null,
                type = TypeLink.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ActionableLink?> {
            return arrayOfNulls(size)
        }
    }
}
