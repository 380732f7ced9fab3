package de.lanvivex.plus.ui.fragment.learn

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.plus.data.PlusPlanUI

/** The learn-more screen of a Plus plan as BenefitsMorePresenter drives it. */
interface PlusPlanView : ScreenView {
    val bundle: Bundle

    val currentContext: Context

    fun openSelectPlanModal()

    fun showSubscriptionDialog(currentPlan: PlusPlanUI)

    fun showAuthorization()

    fun showError(message: String)
}
