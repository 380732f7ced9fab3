/*
 * Declares the one callback for opening the notifications.
 */
package deeplink5

interface DeepLinkHandler {
    fun openNotifications()
}
