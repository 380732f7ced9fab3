/*
 * Pairs a string-resource toolbar title with a navigation click callback.
 */
package app.toolbar3

import androidx.annotation.StringRes

data class ToolbarConfig(
    @StringRes val toolbarTitle: Int,
    val onNavigationClick: () -> Unit
)
