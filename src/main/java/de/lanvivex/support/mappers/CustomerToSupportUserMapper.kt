/*
 * Declares the contract for mapping a Customer into a chat User.
 */
package de.lanvivex.support.mappers

import de.lanvivex.chat.api.models.User
import de.lanvivex.domain.user.data.Customer
import app.data.mapping.Mapper

interface CustomerToSupportUserMapper : Mapper {

    fun toSupportUser(customer: Customer): User
}
