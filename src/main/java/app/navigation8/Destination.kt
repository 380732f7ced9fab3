/*
 * The closed set of navigation targets that DestinationNavigator turns into router actions.
 */
package app.navigation8

sealed interface Destination{
    data object Back : Destination
    data class Deeplink(val url: String) : Destination
    data class TermsAndConditions(val title: String?,val id:String) : Destination
}
