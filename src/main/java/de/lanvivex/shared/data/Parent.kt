package de.lanvivex.shared.data

import android.os.Parcelable
import items.AddressDaoBase

interface Parent : AddressDaoBase, Parcelable {
    override var id: Int
    var isExpanded: Boolean
    /**
     * A mutable list in a var, so children can be replaced whole or edited in place.
     */
    var child: ArrayList<Child>

    override fun cloneObject(): AddressDaoBase
}
