/*
 * Presenter result pairing a list of plus plans with a selectedPlan number.
 */
package de.lanvivex.domain.plus.data

import app.core2.PresenterResult

class PlusPlansResult(
    val selectedPlan: Int,
    val plans: List<PlusPlanUI>
) : PresenterResult()
