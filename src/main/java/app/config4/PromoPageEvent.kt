/*
 * User actions on the promo page; PromoPageViewModel.onEvent turns each one into a single
 * navigation call.
 */
package app.config4

sealed interface PromoPageEvent {

    data class LinkClick(val link: String) : PromoPageEvent

    data object PressBack : PromoPageEvent

    data class TermsAndConditionsClick(val title: String?, val id: String) : PromoPageEvent

}
