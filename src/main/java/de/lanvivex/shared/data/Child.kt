package de.lanvivex.shared.data

import android.os.Parcelable
import items.AddressDaoBase

interface Child : AddressDaoBase, Parcelable {
    override var id: Int

    /**
     * The copy is returned as the base type, so callers needing a Child must cast.
     */
    override fun cloneObject(): AddressDaoBase
}
