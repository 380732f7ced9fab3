package bonusesresources

import androidx.annotation.StringRes

/**
 * Titles of the bonuses screen and its two tabs, as string resources.
 */
interface BonusesResources {
    @StringRes
    fun title(): Int

    @StringRes
    fun balanceTabTitle(): Int

    @StringRes
    fun historyTabTitle(): Int

    @StringRes
    fun balanceTitle(): Int
}
