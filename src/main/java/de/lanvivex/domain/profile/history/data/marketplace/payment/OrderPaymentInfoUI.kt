/*
 * Describes one payment info row, pairing a formatted title with a plain string value.
 */
package de.lanvivex.domain.profile.history.data.marketplace.payment

import de.lanvivex.domain.system.data.AnnotatedStringUI

data class OrderPaymentInfoUI(
    val title: AnnotatedStringUI,
    val value: String
)
