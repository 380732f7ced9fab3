/*
 * Carries a pair of projects, new and old, through a Parcel. It does this by writing both
 * ProjectEntityUI objects back to back and reading them back in the same order.
 */
package de.lanvivex.domain.project.data

import android.os.Parcel
import android.os.Parcelable

class ProjectSelectionModel(
    val newProject: ProjectEntityUI,
    val oldProject: ProjectEntityUI,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * newProject goes first and oldProject second. Swapping this order without changing
     * createFromParcel would silently swap the two projects on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        newProject.writeToParcel(this, flags)
        oldProject.writeToParcel(this, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProjectSelectionModel> {

        override fun createFromParcel(parcel: Parcel): ProjectSelectionModel = with(parcel) {
            val newProject = ProjectEntityUI.CREATOR.createFromParcel(this)
            val oldProject = ProjectEntityUI.CREATOR.createFromParcel(this)
            ProjectSelectionModel(newProject, oldProject)
        }

        override fun newArray(size: Int): Array<ProjectSelectionModel?> = arrayOfNulls(size)
    }
}
