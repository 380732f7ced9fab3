/*
 * Copies a bonus-history result's expiration date and info into a BonusHistoryInfoUI model.
 */
@file:JvmName("BonusHistoryInfoUIKt")

package de.lanvivex.domain.bonus.data

import de.lanvivex.core.models.api.response.bonus.BonusHistoryResponse

fun BonusHistoryResponse.Results.mapTo(): BonusHistoryInfoUI =
    BonusHistoryInfoUI(
        expirationDate = expirationDate,
        info = info
    )
