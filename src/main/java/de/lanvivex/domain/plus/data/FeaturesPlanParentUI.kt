/*
 * Describes an expandable plan-features group whose children sit in a mutable list, with cloning
 * and parcelling support. writeToParcel stores the scalar fields, then the expanded flag as 0 or
 * 1, then the child count followed by each child. The Parcel constructor reads them back in that
 * same order.
 */
package de.lanvivex.domain.plus.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import app.layout.CloneableModel
import de.lanvivex.shared.data.Child
import de.lanvivex.shared.data.Parent
import de.lanvivex.shared.data.UIModel
import java.util.ArrayList

@Keep
data class FeaturesPlanParentUI(
    val title: String,
    val description: String,
    val tag: String,
    val imageUrl: String,
    override var id: Int,
    override var isExpanded: Boolean = false,
    override var child: ArrayList<Child> = arrayListOf(),
) : Parent, UIModel, Parcelable, Cloneable {
    /**
     * pulic нужен для того, чтобы clone был доступен из других пакетов
     * */
    public override fun clone(): Any {
        return super.clone()
    }


    /**
     * The clone shares the original's child ArrayList, so adding or removing children on one
     * changes the other.
     */
    override fun cloneObject(): CloneableModel = clone() as FeaturesPlanParentUI

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        arrayListOf<Child>().apply {
            // The count is read once, when the range is built. For example, 3 reads three children
            // and 0 leaves the list empty.
            for (i in 0 until parcel.readInt()) {
                // writeParcelable stored each child's class name, so this class loader resolves
                // the concrete Child type. A null entry throws.
                add(parcel.readParcelable<Child>(FeaturesPlanParentUI::class.java.classLoader)!!)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(tag)
        parcel.writeString(imageUrl)
        parcel.writeInt(id)
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeInt(child.size)
        child.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<FeaturesPlanParentUI> {
        override fun createFromParcel(parcel: Parcel): FeaturesPlanParentUI {
            return FeaturesPlanParentUI(parcel)
        }

        override fun newArray(size: Int): Array<FeaturesPlanParentUI?> {
            return arrayOfNulls(size)
        }
    }

}
