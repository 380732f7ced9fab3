/*
 * Request model carrying a required article id whose backing field is marked JVM-transient.
 */
package de.lanvivex.core.models.api.request.oney

import core.mapping.MapConvertible

data class ArticleEvneRaRequest(
  @Transient val articleId: Long
) : MapConvertible() {

  companion object {
    const val TAG: String = "ArticleEvneRaRequest"
  }

}
