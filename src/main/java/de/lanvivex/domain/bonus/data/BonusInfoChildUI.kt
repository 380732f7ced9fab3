/*
 * Parcelable answer row of the bonus FAQ, cloneable so list models can be copied.
 */
package de.lanvivex.domain.bonus.data

import app.layout.CloneableModel
import de.lanvivex.shared.data.Child
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

/** The answer under a bonus FAQ question. */
@Parcelize
data class BonusInfoChildUI(
    val answer: String,
    override var id: Int,
) : Child, UIModel, Cloneable {
    /**
     * Shallow copy through Object.clone; the answer string is shared.
     */
    public override fun clone(): Any = super.clone()

    /**
     * Casts the clone back to this type for CloneableModel.
     */
    override fun cloneObject(): CloneableModel = clone() as BonusInfoChildUI
}
