/*
 * Declares how a RealmUser becomes a Customer, plus a shared full-name helper.
 */
package de.lanvivex.domain.user.mapper

import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.domain.user.data.Customer
import app.data.mapping.Mapper

interface RealmUserMapper : Mapper {
    fun toCustomer(item: RealmUser): Customer

    companion object NameFormatter {
        /**
         * Joins the first and last name with one space, so "Ada" and "Lee" give "Ada Lee".
         */
        @JvmStatic
        fun fullName(item: RealmUser) = "${item.firstName} ${item.lastName}"
    }
}
