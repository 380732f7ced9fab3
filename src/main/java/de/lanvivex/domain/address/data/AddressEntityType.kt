package de.lanvivex.domain.address.data

/**
 * Types of address entities
 * @property key string key of the type
 */
enum class AddressEntityType(
    val key: String
) {

    /**
     * Each key is its constant's name in lower case.
     */
    MR("mr"),

    COMPANY("company")

}
