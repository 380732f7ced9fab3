/*
 * Describes a catalog entry (a category, tyre or logical group) as an adapter item that can be
 * sent through a Parcel. writeToParcel writes the fields in constructor order, and CREATOR passes
 * the values it reads positionally to that same constructor. Any added or reordered field must
 * change both sides together.
 */
package de.lanvivex.domain.category.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import de.lanvivex.shared.data.ItemAdapter
import de.lanvivex.shared.data.UIModel

@Keep
data class CategoryUI (var id: Int = 0,
                       var title: String? = null,
                       var alias: String? = null,
                       var weight: Int = 0,
                       var type: Type = Type.NONE,
                       var imageUrl: String? = null,
                       var itemNames: List<String>? = ArrayList(),
                       var discount: Int = 0
) : UIModel, ItemAdapter, android.os.Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(alias)
        parcel.writeInt(weight)
        // The enum constant name is written, not the lowercase string held in Type. For example,
        // TYRE is written as "TYRE", which Type.valueOf can read back.
        parcel.writeString(type.name)
        parcel.writeString(imageUrl)
        // A null itemNames list is written as a null marker, and createStringArrayList then
        // returns null. The default empty list therefore does not come back in that case.
        parcel.writeStringList(itemNames)
        parcel.writeInt(discount)
    }

    /**
     * Unlike CatalogToolbarUI, this takes the UIModel default layout rather than the ItemAdapter
     * one.
     */
    override fun layout(adapterLayout: AdapterLayout): Int = super<UIModel>.layout(adapterLayout)

    fun isCategory() = type == Type.CATEGORY

    fun isLogical() = type == Type.LOGICAL_GROUP

    fun isTyre() = type == Type.TYRE

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryUI> {
        override fun createFromParcel(parcel: Parcel): CategoryUI {
            return CategoryUI(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    Type.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<CategoryUI?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each constant carries a lowercase string, such as "logical_group" for LOGICAL_GROUP.
     * Parceling in this class does not use that string.
     */
    enum class Type(private val type: String){
        NONE(""),
        CATEGORY("category"),
        TYRE("tyre"),
        LOGICAL_GROUP("logical_group");
    }

}
