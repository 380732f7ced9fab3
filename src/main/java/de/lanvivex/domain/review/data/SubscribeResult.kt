/*
 * A PresenterResult that carries no data, so only its type tells it apart.
 */
package de.lanvivex.domain.review.data

import app.core2.PresenterResult

class SubscribeResult : PresenterResult()
