/*
 * Request model holding a single required integer id, with a TAG constant.
 */
package de.lanvivex.core.models.api.request.pdf

import core.mapping.MapConvertible

data class PdfIncrementRequest(
  val id: Int,
) : MapConvertible() {
  companion object {
    const val TAG = "PdfIncrementRequest"
  }
}
