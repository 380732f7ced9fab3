/*
 * Holds a product id and quantity; @Keep protects it from code shrinking.
 */
package de.lanvivex.analytics.events.model

import androidx.annotation.Keep

@Keep
data class FacebookProductContent(var id: Long, var quantity: Int)
