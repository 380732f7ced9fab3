/*
 * Sealed loading outcome: Fail holds the ApiException and Success the TelnoTroItem list, so a when
 * over both needs no else branch.
 */
package de.lanvivex.domain.cars.data

import de.lanvivex.core.net.ApiException

import app.core2.PresenterResult

sealed class TelnoTroItemsLoadingResult : PresenterResult() {

    data class Fail(val apiException: ApiException) : TelnoTroItemsLoadingResult()

    data class Success(val items: List<TelnoTroItem>) : TelnoTroItemsLoadingResult()
}
