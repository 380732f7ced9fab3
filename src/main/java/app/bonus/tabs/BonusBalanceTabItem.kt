package app.bonus.tabs

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.StateFlow

/**
 * Fields are observable values, and tabTitle must be a string resource id.
 */
internal data class BonusBalanceTabItem(
    @StringRes
    override val tabTitle: Int,
    val emptyVisible: StateFlow<Boolean>,
    val bonusBalance: StateFlow<String>,
    val bonusInfo: StateFlow<ru.DynamicUiList>,
    val isShowingDalvoNia: StateFlow<Boolean>,
) : TabItem
