package event

import android.os.Bundle
import app.navigation4.NavigationAction

/** One-off events of the checkout's payment list, collected by PaymentListFragment and carried out by its router. */
sealed interface PaymentListEvent {
    /** Opens the screen [route] with [args]. */
    class Open(val route: String, val args: Bundle = Bundle()) : PaymentListEvent

    /** Opens the next step [route], handing on the payment list's own arguments. */
    class OpenWithArguments(val route: String) : PaymentListEvent

    /** A payment was canceled: opens [route], and the screen drops its cancel flag. */
    class OpenCanceled(val route: String) : PaymentListEvent

    /** A navigation action for the router to carry out. */
    class Execute(val action: NavigationAction) : PaymentListEvent

    /** Leaves the payment list. */
    data object Close : PaymentListEvent
}
