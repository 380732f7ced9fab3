/*
 * Holds optional welcome-back bonus text that a response may carry.
 */
package de.lanvivex.core.models.api.response.system.meta

data class Meta(
    val welcomeBackBonus: WelcomeBackBonus?,
) {

    /**
     * Being inner, each bonus instance needs an enclosing Meta to be created.
     */
    inner class WelcomeBackBonus(
        val title: String,
        val subtitle: String,
        val value: String,
        val detail: String,
    )

}
