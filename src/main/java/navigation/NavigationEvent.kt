package navigation

/** A destination a view model sends its screen through a NavigationEventSender: open the url given. */
sealed interface NavigationEvent {
    data class NavigationEventOpen(val url: String) : NavigationEvent
}
