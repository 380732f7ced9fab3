package app.tags

import de.lanvivex.domain.plus.data.PlusPlanUI

/** Receives a Plus plan once it is loaded. */
interface PlusPlanListener {
    fun onPlanLoaded(plan: PlusPlanUI)
}
