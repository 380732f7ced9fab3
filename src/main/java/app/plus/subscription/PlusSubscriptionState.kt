package app.plus.subscription

import de.lanvivex.domain.plus.data.PlusPlanUI

/**
 * Where the customer's Plus subscription stands, as the profile and the plan choice read it: a
 * cancelled plan can be reactivated, a plan on another price option than the plan's default (the
 * annual one the choice preselects) can be upgraded to it.
 */
enum class PlusSubscriptionState {
    ACTIVE,
    UPGRADABLE,
    CANCELED;

    companion object {
        fun of(plan: PlusPlanUI): PlusSubscriptionState = when {
            plan.isCanceled -> CANCELED
            plan.idPriceOption != plan.defaultPlanPriceId -> UPGRADABLE
            else -> ACTIVE
        }
    }
}
