/*
 * Contract for items exposing a Long id and an Int qty.
 */
package de.lanvivex.domain.profile.history.data

interface IProductItem {
    val id: Long
    val qty: Int
}
