/*
 * Holds one identity string, stored in the identity table's id column.
 */
package com.fenroza.trackingSystem.internal.db.entity

data class IdentityEntity(
    val id: String,
)
