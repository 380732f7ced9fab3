/*
 * Contract for a child model: a mutable id, cloneable and parcelable.
 */
package de.lanvivex.shared.data

import android.os.Parcelable
import app.layout.CloneableModel

interface Child : CloneableModel, Parcelable {
    override var id: Int

    override fun cloneObject(): CloneableModel
}
