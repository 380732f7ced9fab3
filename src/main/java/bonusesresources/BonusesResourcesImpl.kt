package bonusesresources

import app.res.StringResources

/**
 * The bonuses screen's titles, from the app's strings.
 */
class BonusesResourcesImpl : BonusesResources {
    override fun title(): Int = StringResources.my_bonus

    override fun balanceTabTitle(): Int = StringResources.bonus_balance

    override fun historyTabTitle(): Int = R.string.history

    override fun balanceTitle(): Int = StringResources.your_bonus
}
