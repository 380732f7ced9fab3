@file:JvmName("BankDetailsUIKt")

package de.lanvivex.domain.checkout.bankdetails.data

import de.lanvivex.core.models.api.response.order.Credential
import de.lanvivex.domain.checkout.mapper.CredentialMapper

/**
 * One entry per credential, in the same order: its title, value (also without spaces), copy flag and alias.
 */
fun List<Credential>.mapTo(): List<BankDetailsUI> {
    return map { bankDetails ->
        BankDetailsUI(
            type = bankDetails.title,
            data = bankDetails.value,
            dataWithoutSpaces = CredentialMapper.removeWhitespace(bankDetails.value),
            isCopyable = bankDetails.isCopyable ?: false,
            alias = CredentialMapper.parseAliasType(bankDetails.alias)
        )
    }
}
