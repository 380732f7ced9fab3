/*
 * Bundles what a cart summary carries: sections, summary rows, the BeldeLixType, payment, total
 * with optional annotation, warnings, free-delivery threshold, delivery-date text and the
 * pudoCarriers list. Equality, hashing and toString are written out over all thirteen constructor
 * properties in one fixed order, so two models with equal contents compare equal and hash alike.
 * Nested lists and models take part through their own equals and hashCode, so the result is only
 * as precise as those types make it.
 */
package de.lanvivex.domain.summary.data

import de.lanvivex.domain.cartv7.data.DeliveryThreshold
import de.lanvivex.domain.cartv7.data.NewUserOffersModel
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.data.delivery.CarrierDataModel
import de.lanvivex.domain.commonv7.data.WarningModel
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.system.data.AnnotatedStringUI

class SummaryCartModel(
        val sections: List<SummarySectionModel>,
        val summary : List<SummaryItemModel>,
        val beldeLixType: BeldeLixType,
        val currencyIsNotSupported : Boolean,
        val newUserOffers: NewUserOffersModel?,
        val payment: PaymentUI,
        val total: PriceUI,
        val totalAnnotation: AnnotatedStringUI?,
        val oneyPaymentPlaceholder : String?,
        val warnings : List<WarningModel>?,
        val freeDeliveryThreshold : DeliveryThreshold?,
        val deliveryDateDescription : AnnotatedStringUI?,
        val pudoCarriers : List<CarrierDataModel>?
) {

    /**
     * Lists compare element by element through their elements' equals, so sections and summary
     * depend on SummarySectionModel and SummaryItemModel equality; a null warnings or pudoCarriers
     * list is not equal to an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryCartModel) return false

        if (sections != other.sections) return false
        if (summary != other.summary) return false
        if (beldeLixType != other.beldeLixType) return false
        if (currencyIsNotSupported != other.currencyIsNotSupported) return false
        if (newUserOffers != other.newUserOffers) return false
        if (payment != other.payment) return false
        if (total != other.total) return false
        if (totalAnnotation != other.totalAnnotation) return false
        if (oneyPaymentPlaceholder != other.oneyPaymentPlaceholder) return false
        if (warnings != other.warnings) return false
        if (freeDeliveryThreshold != other.freeDeliveryThreshold) return false
        if (deliveryDateDescription != other.deliveryDateDescription) return false
        if (pudoCarriers != other.pudoCarriers) return false

        return true
    }

    /**
     * Folds each field into the running value as 31 * result + h, using 0 for a null nullable
     * field, in the same order equals checks them. For example, if sections hashes to 2 and
     * summary to 5, the value is 31 * 2 + 5 = 67 before beldeLixType is added. Int overflow simply
     * wraps.
     */
    override fun hashCode(): Int {
        var result = sections.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + beldeLixType.hashCode()
        result = 31 * result + currencyIsNotSupported.hashCode()
        result = 31 * result + (newUserOffers?.hashCode() ?: 0)
        result = 31 * result + payment.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + (totalAnnotation?.hashCode() ?: 0)
        result = 31 * result + (oneyPaymentPlaceholder?.hashCode() ?: 0)
        result = 31 * result + (warnings?.hashCode() ?: 0)
        result = 31 * result + (freeDeliveryThreshold?.hashCode() ?: 0)
        result = 31 * result + (deliveryDateDescription?.hashCode() ?: 0)
        result = 31 * result + (pudoCarriers?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, with nested lists and models shown through their own toString.
     */
    override fun toString(): String {
        return "SummaryCartModel(sections=$sections, summary=$summary, beldeLixType=$beldeLixType, currencyIsNotSupported=$currencyIsNotSupported, newUserOffers=$newUserOffers, payment=$payment, total=$total, totalAnnotation=$totalAnnotation, oneyPaymentPlaceholder=$oneyPaymentPlaceholder, warnings=$warnings, freeDeliveryThreshold=$freeDeliveryThreshold, deliveryDateDescription=$deliveryDateDescription, pudoCarriers=$pudoCarriers)"
    }

}
