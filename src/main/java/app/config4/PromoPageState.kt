/*
 * Immutable promo page UI state; PromoPageViewModel changes it only through copy.
 */
package app.config4

import de.lanvivex.domain.banners.data.promopage.PromoPageDomainModel

data class PromoPageState(val screenTitle: String, val isLoading: Boolean, val model: PromoPageDomainModel)
