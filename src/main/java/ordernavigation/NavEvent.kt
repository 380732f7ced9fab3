package ordernavigation

/** Where the order summary sends the user: out of the finished order, to rating the app, or to the orders history. */
sealed interface NavEvent {
    data object Finish : NavEvent

    data object RateUs : NavEvent

    data object OrdersHistory : NavEvent
}
