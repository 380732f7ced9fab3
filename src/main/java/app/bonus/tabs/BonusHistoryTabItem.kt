package app.bonus.tabs

import androidx.annotation.StringRes
import app.flow3.ObservableValue

/**
 * tabTitle must be a string resource id, per the annotation.
 */
internal data class BonusHistoryTabItem(
    @StringRes
    override val tabTitle: Int,
    val bonusHistory: ObservableValue<ru.DynamicUiList>
) : TabItem
