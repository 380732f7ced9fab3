/*
 * Navigation commands: go to an alias with arguments, or go back.
 */
package app.navigation4

import android.os.Bundle

sealed interface NavigationAction {
    class NavigateTo(val alias: String, val arguments: Bundle) : NavigationAction
    class NavigateBack : NavigationAction
}
