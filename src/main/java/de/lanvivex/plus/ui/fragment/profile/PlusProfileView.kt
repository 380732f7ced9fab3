package de.lanvivex.plus.ui.fragment.profile

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.plus.data.PlusPlanUI

/** The Plus profile screen as PlusProfilePresenter drives it: the active plan and its cancellation. */
interface PlusProfileView : ScreenView {
    val bundle: Bundle

    fun getActivityContext(): Context

    fun onPlanDetails(details: PlusPlanUI)

    /** A message given by its string resource. */
    fun showProgress(message: Int)

    fun showSubscriptionCancelled(ignorePlusPromotion: Boolean)
}
