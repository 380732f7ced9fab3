package de.lanvivex.domain.cart.data.result

/** One cart line as stored on the device. */
data class BasketEntityDataModel(val id: Long, val productId: Long, val qty: Int)
