/*
 * Wishlist add request that flattens its articles into indexed form keys.
 */
package de.lanvivex.core.models.api.request.wishlist

import core.mapping.MapConvertible

data class AddWishlistRequest(
    val articles: List<Article>,
    val gaId: String
) : MapConvertible() {

  companion object {
    const val TAG = "AddWishlistRequest"
  }

  class Article(val id: Long)

  /**
   * Example: ids 7 and 9 yield gaId, then articles[0]=7 and articles[1]=9, in insertion order.
   */
  override fun toMap(): LinkedHashMap<String, String> {
    val map = LinkedHashMap<String, String>()

    map["gaId"] = gaId
    articles.forEachIndexed { index, article -> map["articles[$index]"] = article.id.toString() }

    return map
  }
}
