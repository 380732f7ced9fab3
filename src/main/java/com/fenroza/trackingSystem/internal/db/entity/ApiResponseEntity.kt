/*
 * Holds one stored API response row: its name, type, url, property map and screens text.
 */
package com.fenroza.trackingSystem.internal.db.entity

import java.util.HashMap

internal data class ApiResponseEntity(
        val id: Int = 0,
        val name: String,
        val type: String,
        val url: String,
        val property: HashMap<String, String>,

        // StringProperty
        val screens: String
)
