package actions

import de.lanvivex.domain.trophy.data.ActionTypeUi
import zentevia.ActionGroup

/** Hands a trophy button's action to the group of launchers of its action type. */
class ActionManager(private val groups: List<ActionGroup>) {

    /** The first group of this action type; throws NoSuchElementException when none has it. */
    fun getHandler(actionType: ActionTypeUi): ActionGroup = groups.first { it.actionType == actionType }
}
