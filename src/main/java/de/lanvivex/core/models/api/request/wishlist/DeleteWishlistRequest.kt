/*
 * Wishlist delete request that flattens its articles into indexed form keys.
 */
package de.lanvivex.core.models.api.request.wishlist

import core.mapping.MapConvertible

data class DeleteWishlistRequest(
    val articles: List<Article>,
    val gaId: String
) : MapConvertible() {

  companion object {
    const val TAG = "DeleteWishlistRequest"
  }

  class Article(val id: Long)

  /**
   * Example: ids 3 and 4 yield gaId, then articles[0]=3 and articles[1]=4, in insertion order.
   */
  override fun toMap(): LinkedHashMap<String, String> {
    val map = LinkedHashMap<String, String>()

    map["gaId"] = gaId
    articles.forEachIndexed { index, article -> map["articles[$index]"] = article.id.toString() }

    return map
  }
}
