/*
 * Pairs a project with a selection flag and makes the pair Parcelable for passing through Android
 * Parcels. Equality and hashing use both fields, so the same project selected and unselected are
 * different values.
 */
package de.lanvivex.country.adapter.data

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.shared.data.ItemAdapter

class SelectableProjectUi(
    val project: ProjectEntityUI,
    val selected: Boolean = false,
) : Parcelable, ItemAdapter {

    class SelectableProjectCreator : Parcelable.Creator<SelectableProjectUi> {
        /**
         * Reads in the same order writeToParcel writes: the project first, then the flag, where
         * any nonzero int means selected. A null project throws.
         */
        override fun createFromParcel(parcel: Parcel) = SelectableProjectUi(
            project = parcel.readParcelable(SelectableProjectUi::class.java.classLoader)!!,
            selected = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<SelectableProjectUi?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectableProjectUi> = SelectableProjectCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableProjectUi) return false

        if (project != other.project) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = project.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String =
        "SelectableProjectUi(project=$project, isSelected=$selected)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(project, flags)
        // Stored as the int 1 or 0, which createFromParcel turns back into a boolean with != 0.
        dest.writeInt(if (selected) 1 else 0)
    }
}
