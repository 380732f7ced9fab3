/*
 * Pairs a list of short product models with a kind tag, either RELATED or RECENTLY.
 */
package de.lanvivex.domain.garvatro.data

import de.lanvivex.domain.product.data.ShortProductUi

data class GarvaTroResult(
    val type: GarvaTroType,
    val products: List<ShortProductUi>
) {
    enum class GarvaTroType {
        RELATED,
        RECENTLY
    }
}
