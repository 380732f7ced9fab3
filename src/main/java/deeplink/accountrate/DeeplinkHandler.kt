/*
 * Declares the single action of opening the account rate screen.
 */
package deeplink.accountrate

interface DeeplinkHandler {
    fun openAccountRate()
}
