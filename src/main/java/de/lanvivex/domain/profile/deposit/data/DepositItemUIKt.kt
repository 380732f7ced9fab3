@file:JvmName("DepositItemUIKt")

package de.lanvivex.domain.profile.deposit.data

import de.lanvivex.core.models.api.response.deposit.DepositItem
import de.lanvivex.domain.product.data.model.mapTo
import de.lanvivex.domain.product.data.model.toPriceString

/**
 * A null orderId becomes -1; the sum text and currentPrice both come from sum.current.price, and a null
 * balance stays null.
 */
fun DepositItem.mapTo(): DepositItemUI =
    DepositItemUI(
        orderId = orderId ?: -1,
        sum = sum.current.price.toPriceString(),
        currentPrice = sum.current.price,
        type = this.type,
        balance = balance?.mapTo(),
        date = this.date,
        typeMessage = this.typeMessage,
        pdfUrl = this.pdfUrl
    )

fun List<DepositItem>.mapTo(): List<DepositItemUI> =
    this.map { it.mapTo() }
