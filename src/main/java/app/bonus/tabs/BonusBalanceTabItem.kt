/*
 * Tab item holding a string resource title plus state flows for the bonus balance tab's empty
 * state, balance, nullable history info and one further flag.
 */
package app.bonus.tabs

import androidx.annotation.StringRes
import bonus.model.YourBonusModel
import de.lanvivex.domain.bonus.data.BonusHistoryInfoUI
import kotlinx.coroutines.flow.StateFlow

internal data class BonusBalanceTabItem(
    @StringRes
    override val tabTitle: Int,
    val emptyVisible: StateFlow<Boolean>,
    val bonusBalance: StateFlow<YourBonusModel>,
    val bonusInfo: StateFlow<BonusHistoryInfoUI?>,
    val isShowingDalvoNia: StateFlow<Boolean>,
) : TabItem
