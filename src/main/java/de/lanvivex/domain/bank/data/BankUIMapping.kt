/*
 * Copies bank details into a BankUI, taking id and balance directly; every account field becomes
 * null when account is null.
 */
@file:JvmName("BankUIKt")

package de.lanvivex.domain.bank.data

import de.lanvivex.core.db.models.BankDetails

fun BankDetails.mapTo(): BankUI = BankUI(
    id = id,
    balance = balance,
    owner = account?.owner,
    iban = account?.iban,
    kto = account?.kto,
    blz = account?.blz,
    bic = account?.bic,
    name = account?.bank,
)
