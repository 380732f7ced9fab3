/*
 * Builds a package view from statuses and articles, plus an optional logistic number, seller and
 * delivery.
 */
package de.lanvivex.domain.profile.history.data.marketplace

data class OrderPackageUI(
    val logisticNumber: ValueWithTitle<String>?,
    val seller: OrderPackageSellerInfoUI?,
    val statuses: List<OrderPackageStatusUI>,
    val articles: List<OrderPackageArticleUI>,
    val delivery: OrderPackageDeliveryInfoUI?
)
