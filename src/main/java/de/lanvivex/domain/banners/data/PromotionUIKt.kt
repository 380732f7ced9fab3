/*
 * Copies a promotion entity into PromotionUI, reducing the timer type to its value.
 */
package de.lanvivex.domain.banners.data

import de.lanvivex.core.models.entity.promotion.PromotionEntity

fun PromotionEntity.mapTo(): PromotionUI {
    return PromotionUI(
        timerType = this.timerType.value,
        end = this.end,
        percent = this.percent
    )
}
