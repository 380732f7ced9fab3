/*
 * Holds a subcategory's display data, which can be sent through kotlinx.serialization or through a
 * hand-written Parcel format. writeToParcel and Creator.createFromParcel follow the same field
 * order. The enum crosses the parcel as its constant name, and each flag crosses as 1 or 0.
 */
package de.lanvivex.domain.category.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel
import kotlinx.serialization.Serializable

@Serializable
data class SubcategoryUI(
    val id: Int,
    val name: String,
    val imgUrl: String,
    val type: SubcategoryType,
    val hasProducts: Boolean,
    val hasProductsWithoutCar: Boolean,
    val discount: Int,
) : UIModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeString(imgUrl)
            // The constant's name is read back with valueOf, which throws IllegalArgumentException
            // if no constant has that name.
            writeString(type.name)
            writeInt(if (hasProducts) 1 else 0)
            writeInt(if (hasProductsWithoutCar) 1 else 0)
            writeInt(discount)
        }
    }

    companion object {
        // Kept apart from the companion, which carries the generated serializer()
        @JvmField
        val CREATOR: Parcelable.Creator<SubcategoryUI> = Creator()
    }

    class Creator : Parcelable.Creator<SubcategoryUI> {
        override fun createFromParcel(parcel: Parcel): SubcategoryUI {
            // Named arguments are evaluated in the order written, which matches the order of the
            // writes above.
            return SubcategoryUI(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                imgUrl = parcel.readString()!!,
                type = SubcategoryType.valueOf(parcel.readString()!!),
                hasProducts = parcel.readInt() != 0,
                hasProductsWithoutCar = parcel.readInt() != 0,
                discount = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SubcategoryUI?> {
            return arrayOfNulls(size)
        }
    }
}
