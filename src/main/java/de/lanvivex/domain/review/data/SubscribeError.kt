/*
 * A PresenterResult that holds an ApiException in a private property with no accessor.
 */
package de.lanvivex.domain.review.data

import de.lanvivex.core.net.ApiException

import app.core2.PresenterResult

class SubscribeError (private val data: ApiException) : PresenterResult()
