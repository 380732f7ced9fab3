/*
 * Declares a navigator with a single start method taking no arguments.
 */
package app.launch

interface LaunchNavigator {
    fun start()
}
