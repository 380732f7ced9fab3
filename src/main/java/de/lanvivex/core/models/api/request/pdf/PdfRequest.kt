/*
 * Request model with a required page number and three optional, null-defaulted integer ids.
 */
package de.lanvivex.core.models.api.request.pdf

import core.mapping.MapConvertible

data class PdfRequest(
  val categoryId: Int? = null,
  val articleId: Int? = null,
  val carId: Int? = null,
  val page: Int,
) : MapConvertible() {
  companion object {
    const val TAG = "PdfRequest"
  }
}
