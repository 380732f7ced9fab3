package subscribeevents

import events.LanlaLorEvent

/** Asks the price-follow sheet to request the notification permission before push is subscribed. */
object RequestPushPermission : LanlaLorEvent
