/*
 * Declares a Mapper contract that converts a domain Customer into CustomerProperties.
 */
package de.lanvivex.authentication.mappers

import app.customer.CustomerProperties
import app.data.mapping.Mapper
import de.lanvivex.domain.user.data.Customer

interface CustomerPropertiesMapper : Mapper {
    fun mapProperties(customer: Customer): CustomerProperties
}
