/*
 * Maps a CredentialsPdf to the footer UI, its button text becoming btnTranslation and its url
 * becoming pdfLink.
 */
@file:JvmName("BankDetailsFooterUIKt")

package de.lanvivex.domain.checkout.bankdetails.data

import de.lanvivex.core.models.api.response.order.CredentialsPdf

fun CredentialsPdf.mapTo(): BankDetailsFooterUI {
    return BankDetailsFooterUI(
        btnTranslation = buttonText,
        pdfLink = url
    )
}
