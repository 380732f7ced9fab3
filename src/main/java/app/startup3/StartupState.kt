/*
 * Closed set of startup states, with data objects giving readable toString output.
 */
package app.startup3

sealed class StartupState {
    data object Background : StartupState()
    data object Foreground : StartupState()

    data object Initialize : StartupState()
}
