/*
 * Defines the closed set of row kinds a package card can show. Because the interface is sealed,
 * the when in PackageDetailsViewHolder must cover every case, so each new kind also needs a binder
 * branch there.
 */
package order.tracking

import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageArticleUI
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI
import de.lanvivex.domain.system.data.AnnotatedStringUI

sealed interface PackageItem {
    data class SoldBy(val title: AnnotatedStringUI, val name: String) : PackageItem
    data class ImagesAndStatus(
        val orderNumber: String,
        val packageLogisticId: String,
        val trackingNumber: String?,
        val articles: List<OrderPackageArticleUI>,
        val statuses: List<OrderPackageStatusUI>
    ): PackageItem
    data class TrackingNumber(
        val trackingNumber: String,
        val trackingUrl: String?,
        val packageNumber: String,
        val iconUrl: String,
    ): PackageItem
    data class PackageNumber(val title: String, val packageNumber: String): PackageItem
}
