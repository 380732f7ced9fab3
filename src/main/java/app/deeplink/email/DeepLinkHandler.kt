/*
 * Contract for opening the email update flow, given whether the user is a guest.
 */
package app.deeplink.email

interface DeepLinkHandler {
    fun openEmailActualise(isGuest: Boolean)
}
