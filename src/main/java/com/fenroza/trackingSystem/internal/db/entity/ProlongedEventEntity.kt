/*
 * An event with a row id, a name, a type and a string map of properties.
 */
package com.fenroza.trackingSystem.internal.db.entity

import java.util.HashMap

data class ProlongedEventEntity(
    val id: Int = 0,
    val name: String,
    val type: String,
    val property: HashMap<String, String>,
)
