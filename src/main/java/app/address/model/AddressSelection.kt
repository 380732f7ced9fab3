/*
 * Holds two mutable Long address ids, billing and shipping, each defaulting to 0.
 */
package app.address.model

data class AddressSelection(var billing: Long = 0, var shipping: Long = 0) {
    override fun toString(): String = "ShippingAddressSelection(billing=$billing, shipping=$shipping)"
}
