package zentevia

import android.os.Bundle
import de.lanvivex.domain.trophy.data.ActionTypeUi
import de.lanvivex.domain.trophy.data.Screens

/** The launchers of one action type of a trophy button; launch opens the given screen with params. */
interface ActionGroup {
    val actionType: ActionTypeUi

    fun launch(screen: Screens, params: Bundle): Boolean
}
