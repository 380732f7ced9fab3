/*
 * Group item of an expandable list that is parcelable, keeps its expanded state and holds its
 * children.
 */
package de.lanvivex.ui.component.adapter.type

import android.os.Parcelable
import de.lanvivex.ui.component.adapter.data.IExpandableData
import java.util.ArrayList

interface Parent : IExpandableData, Parcelable {
    var isExpanded: Boolean

    val child: ArrayList<Child>
}
