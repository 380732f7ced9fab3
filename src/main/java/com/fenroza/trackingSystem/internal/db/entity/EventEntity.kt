/*
 * One event row: id, meta version, name, type and string property map.
 */
package com.fenroza.trackingSystem.internal.db.entity

import java.util.HashMap

internal data class EventEntity(
        val id: Int = 0,
        var metaVersion: Long,
        val name: String,
        val type: String,
        val property: HashMap<String, String>)
