/*
 * Declares how a domain customer is turned into customer properties.
 */
package de.lanvivex.checkout.mapper

import app.customer.CustomerProperties
import de.lanvivex.domain.user.data.Customer
import app.data.mapping.Mapper

interface CustomerPropertiesMapper : Mapper {
    fun toProperties(customer: Customer): CustomerProperties
}
