package app.tags

import de.lanvivex.domain.plus.data.PlusPlanUI

/** A view that shows one Plus plan. */
interface PlusPlanView {
    fun showPlan(plan: PlusPlanUI)
}
