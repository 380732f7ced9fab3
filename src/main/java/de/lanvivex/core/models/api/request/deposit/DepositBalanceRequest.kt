/*
 * Deposit balance request with no fields, convertible to a map, with a TAG constant.
 */
package de.lanvivex.core.models.api.request.deposit

import core.mapping.MapConvertible

class DepositBalanceRequest : MapConvertible() {
    companion object {
        const val TAG = "DepositBalanceRequest"
    }
}
