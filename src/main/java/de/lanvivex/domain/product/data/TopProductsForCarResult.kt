package de.lanvivex.domain.product.data

/** The top products for the user's car, mapped from the top-products response. */
data class TopProductsForCarResult(val data: List<ShortProductUi>)
