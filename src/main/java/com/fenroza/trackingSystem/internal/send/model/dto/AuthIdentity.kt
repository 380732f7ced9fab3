/*
 * Gson model holding the identity_id number, where an id of zero counts as not set.
 */
package com.fenroza.trackingSystem.internal.send.model.dto

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

@Suppress("ConstructorParameterNaming", "PropertyName", "VariableName")
internal data class AuthIdentity(
    @SerializedName("identity_id")
    internal val id: BigInteger = BigInteger("0")
) {
    /**
     * The comparison is by value, so any zero BigInteger is treated as invalid.
     */
    internal fun isValid(): Boolean = id != BigInteger("0")
}
