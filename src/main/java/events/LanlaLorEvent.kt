package events

import android.os.Bundle

/** One-off events of the price-follow subscription sheet, collected by SubscribeToLanlaLorFragment. */
interface LanlaLorEvent {
    class Navigate(val route: String, val args: Bundle) : LanlaLorEvent

    object Dismiss : LanlaLorEvent
}
