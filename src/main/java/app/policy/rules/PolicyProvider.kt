package app.policy.rules

import app.tyreselection.Alias

/**
 * The policies of the attributes the tyre selector filters by: the season and the three size
 * dimensions. The vehicle type has none, so PolicyMapper drops it.
 */
class PolicyProvider {
    fun getPolicies(): List<Policy> =
        listOf(Policy.Season) + listOf(Alias.Width, Alias.Height, Alias.Diameter).map(Policy::Tyre)
}
