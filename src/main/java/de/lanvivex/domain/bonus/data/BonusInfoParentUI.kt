package de.lanvivex.domain.bonus.data

import app.layout.CloneableModel
import de.lanvivex.shared.data.Child
import de.lanvivex.shared.data.Parent
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

/** A bonus FAQ question (or the page header); its answer is the one child. */
@Parcelize
data class BonusInfoParentUI(
    val question: String,
    override var id: Int,
    override var isExpanded: Boolean = false,
    override var child: ArrayList<Child> = arrayListOf(),
) : Parent, UIModel, Cloneable {
    public override fun clone(): Any = super.clone()

    override fun cloneObject(): CloneableModel = clone() as BonusInfoParentUI
}
