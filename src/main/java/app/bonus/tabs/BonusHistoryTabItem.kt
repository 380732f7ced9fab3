/*
 * Tab item pairing a string resource title with a StateFlow of untyped history entries.
 */
package app.bonus.tabs

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.StateFlow

internal data class BonusHistoryTabItem(
    @StringRes
    override val tabTitle: Int,
    val bonusHistory: StateFlow<List<*>>
) : TabItem
