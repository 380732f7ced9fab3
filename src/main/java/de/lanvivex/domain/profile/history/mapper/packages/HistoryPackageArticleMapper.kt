/*
 * Contract for mapping one order-history API article to the article model of an order package in
 * the UI.
 */
package de.lanvivex.domain.profile.history.mapper.packages

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.orderhistory.Article
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageArticleUI

internal interface HistoryPackageArticleMapper : Mapper {

    fun mapArticle(delivery: Article): OrderPackageArticleUI
}
