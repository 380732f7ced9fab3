/*
 * Holds one id, name and text value; every field has a default.
 */
package com.fenroza.trackingSystem.internal.db.entity

class UniqueEntity(
    val id: Int = 0,
    val name: String = "",
    val value: String = ""
)
