/*
 * Declares one callback per settings link target, including the rating and an invalid-rating
 * fallback.
 */
package deeplink.settings

interface UriHandler {
    fun openSettings()
    fun openAbout()
    fun openReplacement()
    fun openCompany()
    fun openReturnOfGoods()
    fun openTos()
    fun openPrivacyPolicy()
    fun openShipping()
    fun openRating(rating: Int)
    fun onInvalidRating()
}
