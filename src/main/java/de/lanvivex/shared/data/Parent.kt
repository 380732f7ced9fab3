/*
 * Contract for an expandable parent model that holds a mutable list of Child items.
 */
package de.lanvivex.shared.data

import android.os.Parcelable
import app.layout.CloneableModel

interface Parent : CloneableModel, Parcelable {
    override var id: Int
    var isExpanded: Boolean
    var child: ArrayList<Child>

    override fun cloneObject(): CloneableModel
}
