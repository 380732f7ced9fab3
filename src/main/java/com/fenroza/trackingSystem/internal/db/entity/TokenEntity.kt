/*
 * Data class wrapping one token string, empty when none is given.
 */
package com.fenroza.trackingSystem.internal.db.entity

data class TokenEntity(
    val token: String = ""
)
