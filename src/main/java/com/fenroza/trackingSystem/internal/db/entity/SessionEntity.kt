/*
 * Pairs an integer row id, defaulting to 0, with a uuid string.
 */
package com.fenroza.trackingSystem.internal.db.entity

data class SessionEntity(
    val id: Int = 0,
    val uuid: String,
)
