/*
 * Declares mapping a nullable credential list to bank-detail UI items, plus two static helpers:
 * finding an alias type by its value and removing whitespace.
 */
package de.lanvivex.domain.checkout.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.order.Credential
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsUI

interface CredentialMapper : Mapper {
    fun mapList(list: List<Credential>?): List<BankDetailsUI>?

    companion object {
        @JvmStatic
        fun parseAliasType(type: String?): BankDetailsUI.AliasType {
            // A type that matches no entry's value, such as an unknown code, gives NONE instead of
            // failing.
            return BankDetailsUI.AliasType.values().firstOrNull {
                it.value == type
            } ?: BankDetailsUI.AliasType.NONE
        }

        @JvmStatic
        fun removeWhitespace(value: String): String {
            return buildString {
                value.forEach {
                    if (!it.isWhitespace()) {
                        append(it)
                    }
                }
            }
        }
    }
}
