/*
 * Serializable pair of a product id and its quantity, using kotlinx.serialization.
 */
package de.lanvivex.tracker.action

import kotlinx.serialization.Serializable

@Serializable
data class FacebookProductContent(val id: Long, val quantity: Int)
