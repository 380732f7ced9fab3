/*
 * Holds one named long value with an id that defaults to 0.
 */
package com.fenroza.trackingSystem.internal.db.entity

class TimeEntity(
    val id: Int = 0,
    val name: String,
    val value: Long
)
