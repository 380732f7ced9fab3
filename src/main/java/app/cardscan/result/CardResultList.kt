/*
 * Carries a list of untyped values as an ErrorEvent, handing the list to its constructor.
 */
package app.cardscan.result

import error.events.ErrorEvent

internal class CardResultList(value: List<Any>) : ErrorEvent(value)
