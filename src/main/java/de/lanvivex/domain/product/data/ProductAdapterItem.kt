package de.lanvivex.domain.product.data

import de.lanvivex.shared.data.ItemAdapter

/**
 * An item of the product list adapter; layout() comes from UIModel.
 */
interface ProductAdapterItem : ItemAdapter
