/*
 * Base for parcelable payment models, whose type is PaymentType.NONE unless overridden.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcelable
import app.payment.flow.PaymentType

interface PaymentModel: Parcelable {
    val type: PaymentType
        get() = PaymentType.NONE
}
