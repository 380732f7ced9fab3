/*
 * Signals a completed subscribe action as a PresenterResult with no fields of its own.
 */
package de.lanvivex.domain.subscribe.data

import app.core2.PresenterResult

class SubscribeResult : PresenterResult()
