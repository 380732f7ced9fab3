/*
 * Builds a DepositBalanceRequest; there are no fields, so build() cannot throw and the copy
 * constructor copies nothing.
 */
package de.lanvivex.core.models.api.request.deposit

class DepositBalanceRequestBuilder() {

    private fun checkRequiredFields() {
   }

    fun build(): DepositBalanceRequest {
        checkRequiredFields()
        return DepositBalanceRequest()
    }

    constructor(source: DepositBalanceRequest) : this() {
    }
}
