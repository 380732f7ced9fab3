/*
 * Flags whether an entry exists, with an optional InfoEntity holding rating and comment.
 */
package de.lanvivex.core.models.entity

data class NpsEntity(
        val exists: Boolean = false,
        val info: InfoEntity? = null
)
