/*
 * Adds no fields or behaviour to PresenterResult, serving only as a distinct result type.
 */
package de.lanvivex.domain.product.data

import app.core2.PresenterResult

class ReplaceProductResult : PresenterResult()
