package de.lanvivex.domain.cart.data.result

/** Marks a successful add to the cart; the response body is dropped. */
class AddedCartResult
