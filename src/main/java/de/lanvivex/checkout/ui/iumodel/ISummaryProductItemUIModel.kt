/*
 * Every property has a default here, so a row type overrides only what it shows and the rest reads
 * as an empty string, zero, false or null. Product rows supply their prices, counts, stock, tyre
 * values and hazard and delivery models, while the layout is found from the row object itself.
 */
package de.lanvivex.checkout.ui.iumodel

import app.layout.AdapterLayout
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.UIModel

/**
 * A row of the summary's product block: a product, or a header row that only names its itemId and
 * reads the product fields as empty.
 */
interface ISummaryProductItemUIModel : UIModel {
    /**
     * Rows that leave this unset all share -1, so -1 cannot tell two such rows apart.
     */
    val itemId: Long get() = -1
    val productId: Long get() = 0
    val productNumber: String get() = ""
    val isTyre: Boolean get() = false
    val brandImage: String get() = ""
    val productImage: String get() = ""
    val productTitle: String get() = ""
    val productDescription: CharSequence get() = ""
    val isOutOfStock: Boolean get() = false
    val isFreeDelivery: Boolean get() = false
    val moneyBackText: AnnotatedStringUI? get() = null
    val vat: AnnotatedStringUI? get() = null
    val itemCount: String get() = ""
    val totalPrice: String? get() = null
    val rrpModel: RRPUIModel? get() = null
    val priceString: String get() = ""
    val pricePer: String? get() = null
    val isAddEnabled: Boolean get() = false
    val isSubtractEnabled: Boolean get() = false
    val noiseLevel: String? get() = null
    val rolResist: String? get() = null
    val wetGrip: String? get() = null
    val hazard: HazardUIModel? get() = null
    val eddModel: CheckoutEDDUIModel? get() = null

    /**
     * The adapter layout gets the row itself, so each implementing type can map to a layout of its
     * own.
     */
    override fun layout(adapterLayout: AdapterLayout): Int = adapterLayout.getLayoutId(this)
}
