package app.tags

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.plus.data.PlusPlanUI

/** A plan row of the plan list as its PlanPresenter drives it. */
interface PlanHolderView : ScreenView {
    val context: Context

    val bundle: Bundle

    /** Opens the benefits of [plan]. */
    fun openBenefits(plan: PlusPlanUI)
}
