/*
 * Wraps a PollsUI so that a presenter can deliver it as its result.
 */
package de.lanvivex.domain.rateus.data

import app.core2.PresenterResult

class PollResult(val pollsUI: PollsUI): PresenterResult()
