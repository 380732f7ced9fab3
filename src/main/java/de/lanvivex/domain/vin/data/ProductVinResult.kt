package de.lanvivex.domain.vin.data

import unnamed.BaseResult

/**
 * Result carrying products already mapped to ProductVinUI for the caller.
 */
class ProductVinResult(
        val data: List<ProductVinUI>
) : BaseResult()
