/*
 * Holds the articles to reorder, each an id with a quantity defaulting to one, plus two string
 * identifiers.
 */
package de.lanvivex.core.models.api.request.orderhistory.reorder

import core.mapping.MapConvertible

data class ReorderRequest(
    val articlesToReorder: List<ArticleToReorder>,
    val id: String,
    val gaId: String,
) : MapConvertible() {

    class ArticleToReorder(
        val id: Long,
        val qty: Int = 1,
    )

    companion object {
        const val TAG = "ReorderRequest"
    }
}
