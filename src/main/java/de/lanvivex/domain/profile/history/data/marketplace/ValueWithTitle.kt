/*
 * Pairs a display label with a value of any type V.
 */
package de.lanvivex.domain.profile.history.data.marketplace

data class ValueWithTitle<V>(
    val title: String,
    val value: V,
)
