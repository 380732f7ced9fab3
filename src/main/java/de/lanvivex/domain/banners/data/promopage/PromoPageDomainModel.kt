/*
 * Holds the promo page content: header and footer image strings plus optional promotion and
 * giveaway blocks, each null when absent. Equality, hashing and toString are written by hand over
 * all four fields, giving value semantics like a data class. The nested blocks are data classes,
 * so they compare structurally.
 */
package de.lanvivex.domain.banners.data.promopage

import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.system.data.AnnotatedStringUI

/**
 * Domain model for PromoPage feature
 */
class PromoPageDomainModel(
    val headerImage: String,
    val promotion: Promotion?,
    val giveaway: Giveaway?,
    val footerImage: String
) {

    override
    fun equals(other: Any?) = when {
        this === other -> true
        other !is PromoPageDomainModel -> false
        headerImage != other.headerImage -> false
        promotion != other.promotion -> false
        giveaway != other.giveaway -> false
        footerImage != other.footerImage -> false
        else -> true
    }

    /**
     * Combines the field hashes as ((header*31 + promotion)*31 + giveaway)*31 + footer; a null
     * block contributes 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode() = headerImage.hashCode().times(31)
        .plus(promotion.hashCode()).times(31)
        .plus(giveaway.hashCode()).times(31)
        .plus(footerImage.hashCode())

    override fun toString() =
        "PromoPageDomainModel(headerImage=$headerImage, promotion=$promotion, giveaway=$giveaway, footerImage=$footerImage)"

    /**
     * Represents promotion block. Not mandatory
     */
    data class Promotion(
        val title: String,
        val subtitle: String,
        val banners: List<BannerImageUI>
    )

    /**
     * Represents giveaway block. Not mandatory
     */
    data class Giveaway(
        val title: String,
        val image: String,
        val termsTitle: String,
        val terms: List<AnnotatedStringUI>
    )
}
