/*
 * Pairs a 3-D Secure UI entity with a flag saying whether Braintree 3-D Secure is on, as a
 * presenter result compared by both values.
 */
package de.lanvivex.domain.paylink.data

import app.core2.PresenterResult
import de.lanvivex.domain.payment.data.ThreeDSecureUI

class ThreeDSecureResult(
    val braintreeThreeDSecureEnabled: Boolean,
    val threeDSecureEntity: ThreeDSecureUI
) : PresenterResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreeDSecureResult) return false

        if (braintreeThreeDSecureEnabled != other.braintreeThreeDSecureEnabled) return false
        if (threeDSecureEntity != other.threeDSecureEntity) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash mixes both fields the usual way: if the flag is true, its hash is 1231, so the
        // result is 31 * 1231 = 38161 plus the entity's hash.
        var result = braintreeThreeDSecureEnabled.hashCode()
        result = 31 * result + threeDSecureEntity.hashCode()
        return result
    }

    override fun toString(): String {
        return "ThreeDSecureResult(braintreeThreeDSecureEnabled=$braintreeThreeDSecureEnabled, threeDSecureEntity=$threeDSecureEntity)"
    }
}
