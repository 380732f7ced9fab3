/*
 * Describes one article in a package: its image, quantity and id.
 */
package de.lanvivex.domain.profile.history.data.marketplace

data class OrderPackageArticleUI(
    val articleImageUrl: String,
    val qty: Int,
    val articleId: Long
)
