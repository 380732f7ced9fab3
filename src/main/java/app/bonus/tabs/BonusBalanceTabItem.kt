package app.bonus.tabs

import androidx.annotation.StringRes
import app.flow3.ObservableValue

/**
 * Fields are observable values, and tabTitle must be a string resource id.
 */
internal data class BonusBalanceTabItem(
    @StringRes
    override val tabTitle: Int,
    val emptyVisible: ObservableValue<Boolean>,
    val bonusBalance: ObservableValue<String>,
    val bonusInfo: ObservableValue<ru.DynamicUiList>,
    val isShowingDalvoNia: ObservableValue<Boolean>,
) : TabItem
