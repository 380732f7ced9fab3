/*
 * A parcelable list item that holds a single flag. Equality, hashing, the string form and the
 * parceled form all depend only on `enabled`, so two instances with the same value compare equal
 * and survive a Parcel round trip unchanged.
 */
package de.lanvivex.categories.category.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.ui.component.recyclerview.ItemAdapter

class CategoryStorylySection(
    val enabled: Boolean = true
) : ItemAdapter {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CategoryStorylySection) {
            return false
        }
        return enabled == other.enabled
    }

    /**
     * This returns 1 for true and 0 for false, which is consistent with `equals`, since that
     * compares only `enabled`.
     */
    override fun hashCode(): Int = if (enabled) 1 else 0

    override fun toString(): String {
        return "CategoryStorylySection(boolean=$enabled)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryStorylySection> = object : Parcelable.Creator<CategoryStorylySection> {
            // Any nonzero int reads back as true, which matches the 1 or 0 that `writeToParcel`
            // writes.
            override fun createFromParcel(parcel: Parcel): CategoryStorylySection = CategoryStorylySection(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<CategoryStorylySection?> = arrayOfNulls<CategoryStorylySection?>(size)
        }
    }
}
