/*
 * Turns a bonus API item into its UI form, mapping its type and formatting its date and price as
 * text; lists map item by item.
 */
@file:JvmName("BonusItemUIKt")

package de.lanvivex.domain.bonus.data

import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.api.response.bonus.BonusItem

import unnamed.DateUtils

fun BonusItem.mapTo() = BonusItemUI(
    bonusType = bonusType?.let {
        when (it) {
            BonusItem.BonusType.Accrued -> BonusTypeUI.Accrued
            BonusItem.BonusType.Expired -> BonusTypeUI.Expired
            BonusItem.BonusType.Spent -> BonusTypeUI.Spent
            else -> BonusTypeUI.Unknown
        }
    } ?: BonusTypeUI.Unknown,
    date = DateUtils.formatDate(createdAt, "dd.MM.yyyy"),
    value = Price.toString(value.current.price),
    orderId = orderId,
    createdAt = createdAt
)

/**
 * Keeps input order and returns a new ArrayList.
 */
fun ArrayList<BonusItem>.mapTo() =
    map { it.mapTo() }.toCollection(ArrayList())
