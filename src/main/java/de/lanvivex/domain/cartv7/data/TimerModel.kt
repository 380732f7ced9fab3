/*
 * Holds a timer's display text and its end value, both kept as strings.
 */
package de.lanvivex.domain.cartv7.data

data class TimerModel (
    val text: String,
    val endsAt: String
)
