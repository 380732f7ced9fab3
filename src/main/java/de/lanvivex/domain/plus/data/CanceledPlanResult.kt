/*
 * An empty PresenterResult subtype that adds no fields or methods.
 */
package de.lanvivex.domain.plus.data

import app.core2.PresenterResult

class CanceledPlanResult : PresenterResult()
