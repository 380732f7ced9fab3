/*
 * Closed set of deposit kinds. Unknown keeps the unrecognised code, so two different unknown codes
 * compare as unequal.
 */
package de.lanvivex.domain.profile.deposit.data

sealed class DepositType {
    data object Spent: DepositType()
    data object Credited: DepositType()
    data object Returned: DepositType()
    data class Unknown(
        private val type: Int
    ): DepositType()
}
