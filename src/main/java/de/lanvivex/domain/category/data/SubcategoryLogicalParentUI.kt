/*
 * Holds a subcategory shown as an expandable parent row with a list of child rows, and moves it
 * between components through Android's Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, with the child list sent as a count followed by each child.
 * clone relies on Object.clone, so a copy shares the same child ArrayList as its source.
 */
package de.lanvivex.domain.category.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import app.layout.CloneableModel
import de.lanvivex.shared.data.Child
import de.lanvivex.shared.data.Parent
import de.lanvivex.shared.data.UIModel

@Keep
data class SubcategoryLogicalParentUI(
    override var id: Int = 0,
    var name: String = "",
    var imageUrl: String = "",
    var discount: Int = 0,
    override var isExpanded: Boolean = false,
    override var child: ArrayList<Child> = ArrayList(),
) : UIModel, Parent, Cloneable {
    public override fun clone(): Any = super.clone()

    override fun cloneObject(): CloneableModel {
        return clone() as SubcategoryLogicalParentUI
    }

    override fun layout(adapterLayout: AdapterLayout): Int {
        // The explicit UIModel qualifier picks that interface's implementation of layout.
        return super<UIModel>.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeString(imageUrl)
            writeInt(discount)
            // Parcel has no boolean write here, so true becomes 1 and false 0; the reader treats
            // any non-zero value as true.
            writeInt(if (isExpanded) 1 else 0)
            // The size goes first so the reader knows how many children to read back.
            writeInt(child.size)
            child.forEach {
                writeParcelable(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SubcategoryLogicalParentUI> {
        override fun createFromParcel(parcel: Parcel): SubcategoryLogicalParentUI {
            val id = parcel.readInt()
            // The non-null assertion holds because name and imageUrl are written from non-null
            // Strings.
            val name = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val discount = parcel.readInt()
            val isExpanded = parcel.readInt() != 0
            val childCount = parcel.readInt()
            val children = ArrayList<Child>(childCount)
            repeat(childCount) {
                // This class's loader is used to find the concrete Child classes stored in the
                // parcel.
                children.add(parcel.readParcelable(SubcategoryLogicalParentUI::class.java.classLoader))
            }
            return SubcategoryLogicalParentUI(
                id,
                name,
                imageUrl,
                discount,
                isExpanded,
                children,
            )
        }

        override fun newArray(size: Int): Array<SubcategoryLogicalParentUI?> {
            return arrayOfNulls(size)
        }
    }
}
