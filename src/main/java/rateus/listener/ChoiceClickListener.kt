package rateus.listener

import de.lanvivex.domain.rateus.data.SelectedAnswerUI
import de.lanvivex.domain.system.data.LinkUI

/** What an answer row of a poll tells its adapter: choices added or removed, links, the selection. */
interface ChoiceClickListener {
    fun isSelected(position: Int): Boolean
    fun setSelectedPosition(position: Int)
    fun onChoiceAdded(position: Int, selectedChoice: SelectedAnswerUI)
    fun onChoiceRemoved(position: Int, removedChoice: SelectedAnswerUI)
    fun onLinkSelected(position: Int, link: LinkUI, selectedChoice: SelectedAnswerUI)
    fun setColumnCount(columnCount: Int)
}
